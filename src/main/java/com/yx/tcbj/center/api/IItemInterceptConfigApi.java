/*
 * Declares the REST write contract for item intercept configurations under one base path. Create
 * returns a Long, while update and delete return no payload.
 */
package com.yx.tcbj.center.api;

import com.dtyunxi.rest.RestResponse;
import com.yx.tcbj.center.api.dto.request.ItemInterceptConfigReqDto;

import org.springframework.web.bind.annotation.*;

@RequestMapping("/v1/item-intercept-config")
@ResponseBody
public interface IItemInterceptConfigApi {

    @PostMapping("")
    RestResponse<Long> addItemInterceptConfig(@RequestBody ItemInterceptConfigReqDto addReqDto);

    @PutMapping("")
    RestResponse<Void> modifyItemInterceptConfig(@RequestBody ItemInterceptConfigReqDto modifyReqDto);

    /**
     * The ids arrive as a single path string, and instanceId is an optional query parameter.
     */
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeItemInterceptConfig(@PathVariable("ids") String ids,
                                                 @RequestParam(name = "instanceId", required = false) Long instanceId);
}
