/*
 * Declares item lookups that use POST so lists and filters can travel in the request body. They
 * cover lookup by code and by long code, shelf rows, item details with SKUs and properties,
 * authorized item codes, and paged shelf rows.
 */
package com.yx.tcbj.center.api.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.*;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.*;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;

import java.util.List;

import org.springframework.web.bind.annotation.*;

@RequestMapping("/v1/item-ext")
@ResponseBody
public interface IItemExtQueryApi {

    @PostMapping("/codes")
    RestResponse<List<ItemRespDto>> queryByCodes(@RequestBody List<String> codes);

    @PostMapping("/shelf")
    RestResponse<List<ItemShelfRespDto>> queryItemShelf(@RequestBody ShelfExtReqDto shelfExtReqDto);

    @PostMapping("/detail")
    RestResponse<List<ItemDetailRespDto>> queryItemDetailByItemIds(@RequestBody ItemDetailBatchReqDto itemDetailBatchReqDto);

    /**
     * Returns the id and code of items that are shelved in the shop and authorized for the
     * customer.
     */
    @PostMapping("/extract-code")
    RestResponse<List<ItemAuthExtractCodeRespDto>> queryExaractCodeByShelf(@RequestBody ItemAuthExtractCodeReqDto reqDto);

    /**
     * Paging comes from query parameters and defaults to page 1 with 10 rows. The filter travels
     * in the body.
     */
    @PostMapping("/shelf/page")
    RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(@RequestBody ItemShelfQueryExtReqDto itemShelfQueryReqDto,
                                                                            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    @PostMapping("/long-codes")
    RestResponse<List<ItemRespDto>> queryByItemLongCodes(@RequestBody List<String> itemCodes);
}
