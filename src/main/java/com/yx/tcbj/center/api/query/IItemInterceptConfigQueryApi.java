/*
 * Declares the read side of item intercept configurations under the same base path as the write
 * contract. It fetches one record by id or a page of records.
 */
package com.yx.tcbj.center.api.query;

import com.dtyunxi.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;

import org.springframework.web.bind.annotation.*;

@RequestMapping("/v1/item-intercept-config")
@ResponseBody
public interface IItemInterceptConfigQueryApi {

    @GetMapping("/{id}")
    RestResponse<ItemInterceptConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter string is optional, and paging defaults to page 1 with 10 rows.
     */
    @GetMapping("/page")
    RestResponse<PageInfo<ItemInterceptConfigRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
