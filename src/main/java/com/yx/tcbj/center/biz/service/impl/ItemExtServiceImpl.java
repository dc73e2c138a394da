/*
 * Answers item lookups by reading the item, SKU, shelf, authorization and property tables. Each
 * query builds an empty entity, attaches an IN filter through the shared in helper, and converts
 * the selected entities to DTOs. The detail and extract-code queries chain several selects and
 * join their results by item id.
 */
package com.yx.tcbj.center.biz.service.impl;

import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.eo.BaseEo;
import com.dtyunxi.eo.SqlFilter;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.*;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.IItemService;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.dtyunxi.yundt.cube.center.item.dao.das.base.*;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.*;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.constants.YesOrNoEnum;
import com.yx.tcbj.center.api.dto.request.*;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;
import com.yx.tcbj.center.biz.service.IItemExtService;

import java.util.*;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.*;

/**
 * 商品扩展查询服务实现
 */
@Service
public class ItemExtServiceImpl implements IItemExtService {

    @Resource
    private IItemService itemService;
    @Resource
    private IItemSkuService itemSkuService;
    @Resource
    private ItemShelfDas itemShelfDas;
    @Resource
    private ItemAuthDas itemAuthDas;
    @Resource
    private ItemPropValueDas itemPropValueDas;

    @Override
    public List<ItemRespDto> queryByCodes(List<String> codes) {
        return queryItems("code", codes, ItemRespDto.class);
    }

    @Override
    public List<ItemRespDto> queryByItemLongCodes(List<String> longCodes) {
        return queryItems("long_code", longCodes, ItemRespDto.class);
    }

    /**
     * Selects items whose column value is in values and copies each into a new dtoClass instance.
     * This lets one helper serve the code, long-code and id lookups.
     */
    private <T> List<T> queryItems(String column, Collection<?> values, Class<T> dtoClass) {
        List<T> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemService.queryItems(in(new ItemEo(), column, values)), dtoList, dtoClass);
        return dtoList;
    }

    /**
     * Sets the entity's SQL filters to a new list holding just this IN condition and returns the
     * same entity. Callers can still set equality fields on it afterwards.
     */
    private static <E extends BaseEo> E in(E eo, String column, Collection<?> values) {
        eo.setSqlFilters(Lists.newArrayList(SqlFilter.in(column, values)));
        return eo;
    }

    @Override
    public List<ItemShelfRespDto> queryItemShelf(ShelfExtReqDto reqDto) {
        // A null or empty itemIds list leaves out the IN filter, so rows are matched by shop only.
        ItemShelfEo itemShelfEo = CollectionUtils.isEmpty(reqDto.getItemIds()) ? new ItemShelfEo() : in(new ItemShelfEo(), "item_id", reqDto.getItemIds());
        itemShelfEo.setShopId(reqDto.getShopId());
        List<ItemShelfRespDto> itemShelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemShelfDas.selectList(itemShelfEo), itemShelfRespDtoList, ItemShelfRespDto.class);
        return itemShelfRespDtoList;
    }

    @Override
    public List<ItemDetailRespDto> queryItemDetailByItemIds(ItemDetailBatchReqDto reqDto) {
        // Groups SKU ids by item id. For example, SKUs 11 and 12 of item 5 give {5: [11, 12]}.
        Map<Long, List<Long>> skuIds = itemSkuService.queryItemSku(in(new ItemSkuEo(), "item_id", reqDto.getItemIds())).stream()
            .collect(Collectors.groupingBy(ItemSkuEo::getItemId, Collectors.mapping(BaseEo::getId, Collectors.toList())));
        Map<Long, Map<String, String>> propValues = new HashMap<>();
        // Builds a map from item id to a map of property name to value. If one item repeats a
        // property name, the last row read wins.
        itemPropValueDas.selectList(in(new ItemPropValueEo(), "item_id", reqDto.getItemIds()))
            .forEach(p -> propValues.computeIfAbsent(p.getItemId(), k -> new HashMap<>()).put(p.getPropName(), p.getPropValue()));
        List<ItemDetailRespDto> itemDetailRespDtoList = queryItems("id", reqDto.getItemIds(), ItemDetailRespDto.class);
        itemDetailRespDtoList.forEach(detail -> {
            // Items without SKUs or properties get empty collections rather than null.
            detail.setSkuIds(skuIds.getOrDefault(detail.getId(), new ArrayList<>()));
            detail.setPropValues(propValues.getOrDefault(detail.getId(), new HashMap<>()));
        });
        return itemDetailRespDtoList;
    }

    @Override
    public List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto) {
        // Throws IllegalArgumentException with this message when the shop id is null or the
        // customer code is blank.
        Assert.isTrue(reqDto.getShopId() != null && StringUtils.hasText(reqDto.getCustomerCode()), "店铺ID或客户编码为空");
        ItemShelfEo itemShelfEo = new ItemShelfEo();
        itemShelfEo.setShopId(reqDto.getShopId());
        itemShelfEo.setStatus(YesOrNoEnum.YES.getCode());
        // Limits authorization rows to items whose shelf row in this shop has status YES (1).
        // Collecting the ids into a set drops duplicates.
        ItemAuthEo itemAuthEo = in(new ItemAuthEo(), "item_id",
            itemShelfDas.selectList(itemShelfEo).stream().map(ItemShelfEo::getItemId).collect(Collectors.toSet()));
        itemAuthEo.setShopId(reqDto.getShopId());
        itemAuthEo.setCustomerCode(reqDto.getCustomerCode());
        itemAuthEo.setStatus(YesOrNoEnum.YES.getCode());
        // Loads the authorized items by id and keeps only their id and code. For example, shelved
        // items {1, 2, 3} with active authorization for {2, 3} yield two entries.
        return queryItems("id", itemAuthDas.selectList(itemAuthEo).stream().map(ItemAuthEo::getItemId).collect(Collectors.toSet()),
            ItemRespDto.class).stream().map(item -> {
                ItemAuthExtractCodeRespDto itemAuthExtractCodeRespDto = new ItemAuthExtractCodeRespDto();
                itemAuthExtractCodeRespDto.setItemId(item.getId());
                itemAuthExtractCodeRespDto.setItemCode(item.getCode());
                return itemAuthExtractCodeRespDto;
            }).collect(Collectors.toList());
    }
}
