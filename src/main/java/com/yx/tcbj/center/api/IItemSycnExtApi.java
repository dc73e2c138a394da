/*
 * Declares REST endpoints that push item data into this service: bulk item field updates, price
 * types and authorization upserts, plus a single property value.
 */
package com.yx.tcbj.center.api;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.yx.tcbj.center.api.dto.request.ItemProValue;
import com.yx.tcbj.center.api.dto.request.ItemSycnExtReqDto;

import java.util.List;

import org.springframework.web.bind.annotation.*;

@RequestMapping("/v1/item-sync-ext")
@ResponseBody
public interface IItemSycnExtApi {

    /**
     * Takes a list, so one request can update many items matched by code.
     */
    @PutMapping("/item")
    RestResponse<Void> updateItem(@RequestBody List<ItemSycnExtReqDto> itemSycnExtReqDto);

    @PostMapping("/price-type")
    RestResponse<Void> addPriceType(@RequestBody List<ItemPriceReqDto> itemPriceReqDtoList);

    /**
     * Unlike the other endpoints here, it returns a Boolean status instead of no payload.
     */
    @PostMapping("/item-auth")
    RestResponse<Boolean> updateOrInsertItemAuth(@RequestBody List<ItemAuthReqDto> dtoList);

    @PostMapping("/pro-value")
    RestResponse<Void> addProValue(@RequestBody ItemProValue itemProValue);
}
