/*
 * Declares the item sync operations: update items from a list of sync requests, update or insert
 * item authorisations answering a Boolean, and add one item property value.
 */
package com.yx.tcbj.center.biz.service;

import com.dtyunxi.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.yx.tcbj.center.api.dto.request.ItemProValue;
import com.yx.tcbj.center.api.dto.request.ItemSycnExtReqDto;

import java.util.List;

public interface IItemSycnExtService {

    void updateItem(List<ItemSycnExtReqDto> reqDtoList);

    Boolean updateOrInsertItemAuth(List<ItemAuthReqDto> dtoList);

    void addProValue(ItemProValue itemProValue);
}
