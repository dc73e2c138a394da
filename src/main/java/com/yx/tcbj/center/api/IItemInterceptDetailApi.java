/*
 * Declares the REST write contract for item intercept details, with the same shape as the
 * configuration contract. Create returns a Long, while update and delete return no payload.
 */
package com.yx.tcbj.center.api;

import com.dtyunxi.rest.RestResponse;
import com.yx.tcbj.center.api.dto.request.ItemInterceptDetailReqDto;

import org.springframework.web.bind.annotation.*;

@RequestMapping("/v1/item-intercept-detail")
@ResponseBody
public interface IItemInterceptDetailApi {

    @PostMapping("")
    RestResponse<Long> addItemInterceptConfig(@RequestBody ItemInterceptDetailReqDto addReqDto);

    @PutMapping("")
    RestResponse<Void> modifyItemInterceptConfig(@RequestBody ItemInterceptDetailReqDto modifyReqDto);

    /**
     * The ids arrive as a single path string, and instanceId is an optional query parameter.
     */
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeItemInterceptConfig(@PathVariable("ids") String ids,
                                                 @RequestParam(name = "instanceId", required = false) Long instanceId);
}
