// Stand-in for the item center: items, skus, shelves and prices in memory, seeded from item-center.json.
package com.dtyunxi.yundt.cube.center.item;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.*;
import com.dtyunxi.yundt.cube.center.item.dao.das.base.*;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.*;

import java.io.IOException;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;

@Service
public class ItemCenterStandIn implements IItemService, IItemSkuService, IItemShelfService, IItemPriceService {

    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ItemShelfDas itemShelfDas;
    @Resource
    private ItemPriceDas itemPriceDas;

    @PostConstruct
    public void load() throws IOException {
        JSONObject seed = JSON.parseObject(new ClassPathResource("item-center.json").getInputStream(), JSONObject.class);
        itemDas.insertBatch(seed.getJSONArray("items").toJavaList(ItemEo.class));
        itemSkuDas.insertBatch(seed.getJSONArray("skus").toJavaList(ItemSkuEo.class));
        itemShelfDas.insertBatch(seed.getJSONArray("shelves").toJavaList(ItemShelfEo.class));
    }

    @Override
    public List<ItemEo> queryItems(ItemEo itemEo) {
        return itemDas.selectList(itemEo);
    }

    @Override
    public List<ItemSkuEo> queryItemSku(ItemSkuEo itemSkuEo) {
        return itemSkuDas.selectList(itemSkuEo);
    }

    @Override
    public void offShelfItem(List<OffItemReqDto> offItemReqDtoList) {
        for (OffItemReqDto offItemReqDto : offItemReqDtoList) {
            ItemShelfEo itemShelfEo = new ItemShelfEo();
            itemShelfEo.setItemId(offItemReqDto.getItemId());
            itemShelfEo.setShopId(offItemReqDto.getShopId());
            for (ItemShelfEo shelf : itemShelfDas.selectList(itemShelfEo)) {
                shelf.setStatus(0);
                itemShelfDas.update(shelf);
            }
        }
    }

    @Override
    public void addItemPrice(List<ItemPriceEo> itemPriceEoList) {
        itemPriceDas.insertBatch(itemPriceEoList);
    }
}
