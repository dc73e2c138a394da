/*
 * Answers read requests for items, shelves, item details and extract codes as a Spring service.
 * Every method except the paged shelf query forwards to IItemExtService, and the paged shelf query
 * goes to IShelfExtService. Each call passes its request on unchanged and wraps the result in a
 * RestResponse, so no filtering, paging or null handling happens in this class. The class keeps no
 * state of its own.
 */
package com.yx.tcbj.center.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemAuthExtractCodeReqDto;
import com.yx.tcbj.center.api.dto.request.ItemDetailBatchReqDto;
import com.yx.tcbj.center.api.dto.request.ItemShelfQueryExtReqDto;
import com.yx.tcbj.center.api.dto.request.ShelfExtReqDto;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
import com.yx.tcbj.center.biz.service.IItemExtService;
import com.yx.tcbj.center.biz.service.IShelfExtService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IItemExtQueryApiImpl implements IItemExtQueryApi {

    @Autowired
    private IItemExtService itemExtService;

    @Resource
    private IShelfExtService shelfExtService;

    @Override
    public RestResponse<List<ItemRespDto>> queryByCodes(List<String> codes) {
        // The codes list is passed on untouched, so a null or empty list reaches the service as
        // is.
        return new RestResponse<>(itemExtService.queryByCodes(codes));
    }


    @Override
    public RestResponse<List<ItemShelfRespDto>> queryItemShelf(ShelfExtReqDto shelfExtReqDto) {
        // All shelf filtering is done by the service from the fields of shelfExtReqDto.
        return new RestResponse<>(itemExtService.queryItemShelf(shelfExtReqDto));
    }

    @Override
    public RestResponse<List<ItemDetailRespDto>> queryItemDetailByItemIds(ItemDetailBatchReqDto itemDetailBatchReqDto) {
        // One request object carries the whole batch of item ids, and the service returns one list
        // for all of them.
        return new RestResponse<>(itemExtService.queryItemDetailByItemIds(itemDetailBatchReqDto));
    }

    @Override
    public RestResponse<List<ItemAuthExtractCodeRespDto>> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto) {
        // The service's list of extract-code DTOs is wrapped as it is returned.
        return new RestResponse<>(itemExtService.queryExaractCodeByShelf(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(ItemShelfQueryExtReqDto itemShelfQueryReqDto, Integer pageNum,
                                                                                    Integer pageSize) {
        // pageNum and pageSize are boxed Integers and are passed through as given, nulls included,
        // so paging defaults come from the shelf service.
        PageInfo<ItemShelfQueryRespDto> pageInfo = shelfExtService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemLongCodes(List<String> itemCodes) {
        // Calls a different item service method from queryByCodes and wraps its list unchanged.
        return new RestResponse<>(itemExtService.queryByItemLongCodes(itemCodes));
    }
}
