/*
 * Applies inbound sync data to the item tables. It updates items matched by code, upserts
 * authorizations keyed by item, shop and customer, and inserts property values. Each list element
 * gets its own lookup and write.
 */
package com.yx.tcbj.center.biz.service.impl;

import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.dtyunxi.yundt.cube.center.item.dao.das.base.*;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.*;
import com.yx.tcbj.center.api.dto.request.ItemProValue;
import com.yx.tcbj.center.api.dto.request.ItemSycnExtReqDto;
import com.yx.tcbj.center.biz.service.IItemSycnExtService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 商品同步扩展服务实现
 */
@Service
public class ItemSycnExtServiceImpl implements IItemSycnExtService {

    private static final Logger log = LoggerFactory.getLogger(ItemSycnExtServiceImpl.class);

    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemAuthDas itemAuthDas;
    @Resource
    private ItemPropValueDas itemPropValueDas;

    @Override
    public void updateItem(List<ItemSycnExtReqDto> reqDtoList) {
        for (ItemSycnExtReqDto reqDto : reqDtoList) {
            ItemEo itemEo = new ItemEo();
            itemEo.setCode(reqDto.getCode());
            // A null code skips the lookup and is treated as not found, so the row is logged and
            // skipped.
            ItemEo item = reqDto.getCode() == null ? null : itemDas.selectOne(itemEo);
            if (item == null) {
                log.warn("item of code {} not found, skipped .", reqDto.getCode());
                continue;
            }
            // The id is set after the DTO fields are copied, so the selective update targets the
            // row found by code.
            DtoHelper.dto2Eo(reqDto, itemEo);
            itemEo.setId(item.getId());
            itemDas.updateSelective(itemEo);
        }
    }

    @Override
    public Boolean updateOrInsertItemAuth(List<ItemAuthReqDto> dtoList) {
        // Sums the row counts that each insert or update returns. The result is true only when
        // that sum equals the list size; for example, 3 requests each writing one row give 3 == 3.
        int written = 0;
        for (ItemAuthReqDto dto : dtoList) {
            ItemAuthEo itemAuthEo = new ItemAuthEo();
            itemAuthEo.setItemId(dto.getItemId());
            itemAuthEo.setShopId(dto.getShopId());
            itemAuthEo.setCustomerCode(dto.getCustomerCode());
            ItemAuthEo itemAuth = itemAuthDas.selectOne(itemAuthEo);
            // A new authorization takes the request status. An existing one is updated with only
            // its status changed, and its other loaded columns are kept.
            if (itemAuth == null) {
                itemAuthEo.setStatus(dto.getStatus());
                written += itemAuthDas.insert(itemAuthEo);
            } else {
                itemAuth.setStatus(dto.getStatus());
                written += itemAuthDas.update(itemAuth);
            }
        }
        return written == dtoList.size();
    }

    @Override
    public void addProValue(ItemProValue itemProValue) {
        // Copies the property fields directly and inserts without checking for an existing value.
        ItemPropValueEo itemPropValueEo = new ItemPropValueEo();
        DtoHelper.dto2Eo(itemProValue, itemPropValueEo);
        itemPropValueDas.insert(itemPropValueEo);
    }
}
