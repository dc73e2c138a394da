/*
 * Keeps one detail row per intercepted content value for each organization and starts taking the
 * matching items off shelf. addItemInterceptConfig repeats the config service's checks. If the
 * request's type code differs from the one already stored for the organization, it deletes all of
 * that organization's details. It then either deletes the listed contents, when operate type is
 * NO, or inserts one row per content. After an insert it starts an async task: getItemRespDtos
 * resolves the affected items and their SKUs, the seller's shop is looked up, and the shelf
 * service is asked to take those items off shelf. The remaining methods are plain update, logical
 * delete, lookup and paged query.
 */
package com.yx.tcbj.center.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.cube.utils.bean.CubeBeanUtils;
import com.dtyunxi.eo.BaseEo;
import com.dtyunxi.eo.SqlFilter;
import com.dtyunxi.icommerce.utils.RestResponseHelper;
import com.dtyunxi.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.IItemService;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.dtyunxi.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.dtyunxi.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.dtyunxi.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.constants.ItemInterceptConfigEnum;
import com.yx.tcbj.center.api.constants.YesOrNoEnum;
import com.yx.tcbj.center.api.dto.request.ItemInterceptDetailReqDto;
import com.yx.tcbj.center.api.dto.response.ItemInterceptDetailRespDto;
import com.yx.tcbj.center.biz.service.IItemInterceptDetailService;
import com.yx.tcbj.center.dao.das.ItemInterceptDetailDas;
import com.yx.tcbj.center.dao.eo.ItemInterceptDetailEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 商家商品拦截配置明细服务实现
 */
@Service
public class ItemInterceptDetailServiceImpl implements IItemInterceptDetailService {

    private static final Logger log = LoggerFactory.getLogger(ItemInterceptDetailServiceImpl.class);


    @Resource
    private ItemInterceptDetailDas itemInterceptDetailDas;
    /**
     * Used only inside the async off-shelf task.
     */
    @Resource
    private IItemShelfService itemShelfService;
    /**
     * Item and SKU services are read by getItemRespDtos to turn intercept contents into item and
     * SKU pairs.
     */
    @Resource
    private IItemService itemService;
    @Resource
    private IItemSkuService iItemSkuService;
    /**
     * Resolves the seller's shop by seller code; the shop id becomes the shopId of each off-shelf
     * request.
     */
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addItemInterceptConfig(ItemInterceptDetailReqDto addReqDto) {
        // Same checks as the config service; each failing assert throws IllegalArgumentException
        // and aborts before any write.
        Assert.isTrue(!StringUtils.isEmpty(addReqDto.getOrganizationId()), "组织ID为空");
        Assert.isTrue(!ObjectUtils.isEmpty(addReqDto.getInterceptType()), "配置类型为空");
        Assert.isTrue(!CollectionUtils.isEmpty(addReqDto.getInterceptContents()), "配置内容为空");

        SellerRespDto sellerRespDto =
            RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(addReqDto.getOrganizationId()));
        Assert.isTrue(!ObjectUtils.isEmpty(sellerRespDto), "组织信息不存在");

        ItemInterceptConfigEnum itemInterceptConfigEnum = ItemInterceptConfigEnum.enumOfCode(addReqDto.getInterceptType());
        Assert.isTrue(!ObjectUtils.isEmpty(itemInterceptConfigEnum), "配置类型错误");

        ItemInterceptDetailEo itemInterceptDetailEo = new ItemInterceptDetailEo();
        itemInterceptDetailEo.setOrganizationId(addReqDto.getOrganizationId());
        // Loads every existing detail row of the organization, of any type.
        List<ItemInterceptDetailEo> itemInterceptDetailEos = itemInterceptDetailDas.selectList(itemInterceptDetailEo);
        // 拦截类型变更时，清除该组织原有的全部明细
        if (!CollectionUtils.isEmpty(itemInterceptDetailEos)){
            // Only the first row's type is compared. This relies on all of an organization's rows
            // sharing one type, which the delete below keeps true. Example: stored BRAND rows and
            // a request of another type mean all of the organization's rows are deleted first.
            ItemInterceptDetailEo interceptDetail = itemInterceptDetailEos.stream().findFirst().get();
            if (!itemInterceptConfigEnum.getCode().equals(interceptDetail.getInterceptType())){
                ItemInterceptDetailEo itemInterceptDetailWrapper = new ItemInterceptDetailEo();
                itemInterceptDetailWrapper.setOrganizationId(addReqDto.getOrganizationId());
                itemInterceptDetailDas.delete(itemInterceptDetailWrapper);
            }
        }

        // Removal path: deletes only rows of this organization and type whose intercept_content is
        // in the request list. Nothing is put back on shelf.
        if (YesOrNoEnum.NO.getCode().equals(addReqDto.getOperateType())){
            ItemInterceptDetailEo itemInterceptDetailWrapper = new ItemInterceptDetailEo();
            itemInterceptDetailWrapper.setSqlFilters(Lists.newArrayList(SqlFilter.in("intercept_content",addReqDto.getInterceptContents())));
            itemInterceptDetailWrapper.setOrganizationId(addReqDto.getOrganizationId());
            itemInterceptDetailWrapper.setInterceptType(addReqDto.getInterceptType());
            itemInterceptDetailDas.delete(itemInterceptDetailWrapper);
        }else {
            // One entity per content value. Example: contents [A, B] give two rows that differ
            // only in interceptContent, each carrying the seller's organization name.
            List<ItemInterceptDetailEo> detailEos = addReqDto.getInterceptContents().stream().map(c -> {
                ItemInterceptDetailEo itemInterceptDetail = new ItemInterceptDetailEo();
                DtoHelper.dto2Eo(addReqDto, itemInterceptDetail);
                itemInterceptDetail.setInterceptContent(c);
                itemInterceptDetail.setOrganizationName(sellerRespDto.getOrganizationName());
                return itemInterceptDetail;
            }).collect(Collectors.toList());
            itemInterceptDetailDas.insertBatch(detailEos);
            // 异步下架被拦截的商品
            CompletableFuture.runAsync(()->{
                log.info("start off shelf item .");
                List<ItemRespDto> itemRespDtos = this.getItemRespDtos(addReqDto, itemInterceptConfigEnum);
                ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryByCode(sellerRespDto.getCode()));
                log.info("the shop basic info is {} .",JSON.toJSONString(shopDto));
                List<OffItemReqDto> offItemReqDtos = new ArrayList<>();
                itemRespDtos.forEach(itemRespDto->{
                    OffItemReqDto offItemReqDto = new OffItemReqDto();
                    // Items with no bus type are sent as ORDINARY.
                    offItemReqDto.setBusType(null == itemRespDto.getBusType() ? ItemBusTypeEnum.ORDINARY.getType() : itemRespDto.getBusType());
                    offItemReqDto.setItemId(itemRespDto.getId());
                    // skuId may be 0 for an item that has no SKU (see getItemRespDtos).
                    offItemReqDto.setSkuId(itemRespDto.getSkuId());
                    offItemReqDto.setShopId(shopDto.getId());
                    offItemReqDtos.add(offItemReqDto);
                });
                log.info("req off shelf params is {} .",JSON.toJSONString(offItemReqDtos));
                itemShelfService.offShelfItem(offItemReqDtos);
                log.info("end off shelf item .");
            }).exceptionally(e -> {
                log.error("off shelf item failed .", e);
                return null;
            });
        }
        return null;
    }

    /**
     * BRAND interceptions match items by brand_id; any other type matches items by id. SKUs of
     * those items are then loaded and mapped item id to SKU id, keeping the first SKU when there
     * are duplicates. Items are converted to DTOs and given that SKU id, or 0 when none. Example:
     * items 10 and 11 with SKUs 10→100 and 10→101 give the map {10:100}, so item 10 gets 100 and
     * item 11 gets 0.
     */
    private List<ItemRespDto> getItemRespDtos(ItemInterceptDetailReqDto addReqDto, ItemInterceptConfigEnum itemInterceptConfigEnum) {
        ItemEo itemEo = new ItemEo();
        SqlFilter sqlFilter = itemInterceptConfigEnum.equals(ItemInterceptConfigEnum.BRAND) ?
                SqlFilter.in("brand_id",addReqDto.getInterceptContents()) : SqlFilter.in("id",addReqDto.getInterceptContents());
        itemEo.setSqlFilters(Lists.newArrayList(sqlFilter));
        List<ItemEo> itemEos = itemService.queryItems(itemEo);
        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("item_id", itemEos.stream().map(BaseEo::getId).collect(Collectors.toList()))));
        List<ItemSkuEo> itemSkuEos = iItemSkuService.queryItemSku(itemSkuEo);
        Map<Long, Long> skuIdByItemId = itemSkuEos.stream().collect(Collectors.toMap(k -> k.getItemId(), v -> v.getId(), (k1, k2) -> k1));
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemEos,itemRespDtoList,ItemRespDto.class);
        itemRespDtoList.forEach(c-> c.setSkuId(skuIdByItemId.getOrDefault(c.getId(),0L)));
        return itemRespDtoList;
    }

    @Override
    public void modifyItemInterceptConfig(ItemInterceptDetailReqDto modifyReqDto) {
        ItemInterceptDetailEo itemInterceptDetailEo = new ItemInterceptDetailEo();
        // No validation and no off-shelf step here; the request is converted and passed to
        // updateSelective.
        DtoHelper.dto2Eo(modifyReqDto, itemInterceptDetailEo);
        this.itemInterceptDetailDas.updateSelective(itemInterceptDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemInterceptConfig(String ids, Long instanceId) {
        // Comma-separated ids as in the config service. These are logical deletes, unlike the
        // physical delete used in add. A non-numeric token throws and rolls back the deletes
        // already made.
        String[] removeIds = ids.split(",");
        for (String id :removeIds){
            this.itemInterceptDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemInterceptDetailRespDto queryById(Long id) {
        ItemInterceptDetailEo itemInterceptDetailEo = itemInterceptDetailDas.selectByPrimaryKey(id);
        ItemInterceptDetailRespDto itemInterceptDetailRespDto = new ItemInterceptDetailRespDto();
        DtoHelper.eo2Dto(itemInterceptDetailEo,itemInterceptDetailRespDto);
        return itemInterceptDetailRespDto;
    }

    @Override
    public PageInfo<ItemInterceptDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO and then the example entity for selectPage.
        ItemInterceptDetailReqDto itemInterceptDetailReqDto = JSON.parseObject(filter, ItemInterceptDetailReqDto.class);
        ItemInterceptDetailEo itemInterceptDetailEo = new ItemInterceptDetailEo();
        DtoHelper.dto2Eo(itemInterceptDetailReqDto,itemInterceptDetailEo);
        PageInfo<ItemInterceptDetailEo> eoPageInfo = itemInterceptDetailDas.selectPage(itemInterceptDetailEo, pageNum, pageSize);
        PageInfo<ItemInterceptDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied without list and navigatepageNums; the list is rebuilt from
        // converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<ItemInterceptDetailRespDto> dtoList =new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemInterceptDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
