/*
 * Service contract behind the item extension queries. Each method takes a code list or a request
 * DTO and returns a plain, unpaged list of item-center response DTOs.
 */
package com.yx.tcbj.center.biz.service;

import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.*;
import com.yx.tcbj.center.api.dto.request.*;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;

import java.util.List;

public interface IItemExtService {

    List<ItemRespDto> queryByCodes(List<String> codes);

    List<ItemRespDto> queryByItemLongCodes(List<String> longCodes);

    List<ItemShelfRespDto> queryItemShelf(ShelfExtReqDto reqDto);

    List<ItemDetailRespDto> queryItemDetailByItemIds(ItemDetailBatchReqDto reqDto);

    List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto);
}
