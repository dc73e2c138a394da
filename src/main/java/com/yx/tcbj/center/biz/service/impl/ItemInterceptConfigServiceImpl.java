/*
 * Keeps one interception config row per organization, looked up by organization ID, and passes
 * each add on to the detail service. addItemInterceptConfig checks the request, confirms through
 * the remote seller API that the organization resolves to a seller, and checks that the type code
 * maps to an enum constant. It then inserts or updates the config row and calls the detail service
 * with a copy of the request. Both steps run in one transaction, so a failure in the detail
 * service rolls back the insert or update. The other methods are thin CRUD wrappers over the DAS.
 */
package com.yx.tcbj.center.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.cube.utils.bean.CubeBeanUtils;
import com.dtyunxi.icommerce.utils.RestResponseHelper;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.dtyunxi.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.constants.ItemInterceptConfigEnum;
import com.yx.tcbj.center.api.constants.YesOrNoEnum;
import com.yx.tcbj.center.api.dto.request.ItemInterceptConfigReqDto;
import com.yx.tcbj.center.api.dto.request.ItemInterceptDetailReqDto;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;
import com.yx.tcbj.center.biz.service.IItemInterceptConfigService;
import com.yx.tcbj.center.biz.service.IItemInterceptDetailService;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.dao.das.ItemInterceptConfigDas;
import com.yx.tcbj.center.dao.eo.ItemInterceptConfigEo;

import java.util.ArrayList;
import java.util.List;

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
 * 商家商品拦截配置表服务实现
 */
@Service
public class ItemInterceptConfigServiceImpl implements IItemInterceptConfigService {

    private static final Logger log = LoggerFactory.getLogger(ItemInterceptConfigServiceImpl.class);

    @Resource
    private ItemInterceptConfigDas itemInterceptConfigDas;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    /**
     * Receives every add after the config row is written, so config and detail changes commit or
     * roll back together.
     */
    @Resource
    private IItemInterceptDetailService itemInterceptDetailService;
    /**
     * Confirms the organization exists and supplies the organization name stored on newly inserted
     * rows.
     */
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addItemInterceptConfig(ItemInterceptConfigReqDto addReqDto) {
        log.info("add intercept config params is {} . ", JSON.toJSONString(addReqDto));
        // Each assert throws IllegalArgumentException with its message, so bad input is rejected
        // before any remote call or write.
        Assert.isTrue(!StringUtils.isEmpty(addReqDto.getOrganizationId()), "组织ID为空");
        Assert.isTrue(!ObjectUtils.isEmpty(addReqDto.getInterceptType()), "配置类型为空");
        Assert.isTrue(!CollectionUtils.isEmpty(addReqDto.getInterceptContents()), "配置内容为空");

        // An empty result fails the next assert; on insert, the seller's organization name is
        // copied onto the new row.
        SellerRespDto sellerRespDto =
            RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(addReqDto.getOrganizationId()));
        Assert.isTrue(!ObjectUtils.isEmpty(sellerRespDto), "组织信息不存在");

        // The resolved constant is only checked for presence here: an unknown type code gives an
        // empty result and the request is rejected.
        ItemInterceptConfigEnum itemInterceptConfigEnum = ItemInterceptConfigEnum.enumOfCode(addReqDto.getInterceptType());
        Assert.isTrue(!ObjectUtils.isEmpty(itemInterceptConfigEnum), "配置类型错误");

        // Probe entity with only the organization ID set, so selectOne matches on that column
        // alone.
        ItemInterceptConfigEo itemInterceptConfigEo = new ItemInterceptConfigEo();
        itemInterceptConfigEo.setOrganizationId(addReqDto.getOrganizationId());
        ItemInterceptConfigEo itemInterceptConfig = itemInterceptConfigDas.selectOne(itemInterceptConfigEo);

        // Insert branch: status is forced to YES and the name comes from the seller record, not
        // from the request.
        if(ObjectUtils.isEmpty(itemInterceptConfig)){
            ItemInterceptConfigEo itemInterceptConfigResult = new ItemInterceptConfigEo();
            DtoHelper.dto2Eo(addReqDto,itemInterceptConfigResult);
            itemInterceptConfigResult.setStatus(YesOrNoEnum.YES.getCode());
            itemInterceptConfigResult.setOrganizationName(sellerRespDto.getOrganizationName());
            int insert = itemInterceptConfigDas.insert(itemInterceptConfigResult);
            // Zero affected rows throws, which rolls back the transaction.
            Assert.isTrue(insert > 0, "新增商家产品拦截配置失败");
        }else {
            // Update branch: request fields are copied onto the loaded entity, which keeps its
            // primary key. Status and organization name are not set explicitly here.
            DtoHelper.dto2Eo(addReqDto,itemInterceptConfig);
            int update = itemInterceptConfigDas.update(itemInterceptConfig);
            Assert.isTrue(update > 0, "修改商家产品拦截配置失败");
        }
        ItemInterceptDetailReqDto itemInterceptDetailReqDto = new ItemInterceptDetailReqDto();
        // Destination comes first: the new detail DTO is filled from the config request.
        CubeBeanUtils.copyProperties(itemInterceptDetailReqDto, addReqDto);
        // The detail method is also transactional and is called through the injected bean, so it
        // joins this transaction.
        itemInterceptDetailService.addItemInterceptConfig(itemInterceptDetailReqDto);
        return null;
    }

    @Override
    public void modifyItemInterceptConfig(ItemInterceptConfigReqDto modifyReqDto) {
        ItemInterceptConfigEo itemInterceptConfigEo = new ItemInterceptConfigEo();
        // No validation here, unlike add. The request is converted and passed straight to
        // updateSelective.
        DtoHelper.dto2Eo(modifyReqDto, itemInterceptConfigEo);
        this.itemInterceptConfigDas.updateSelective(itemInterceptConfigEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemInterceptConfig(String ids, Long instanceId) {
        // ids is comma-separated, e.g. "3,7" gives logical deletes of 3 then 7. A token such as "
        // 7" or "" makes Long.valueOf throw, which rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id :removeIds){
            this.itemInterceptConfigDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemInterceptConfigRespDto queryById(Long id) {
        ItemInterceptConfigEo itemInterceptConfigEo = itemInterceptConfigDas.selectByPrimaryKey(id);
        ItemInterceptConfigRespDto itemInterceptConfigRespDto = new ItemInterceptConfigRespDto();
        DtoHelper.eo2Dto(itemInterceptConfigEo,itemInterceptConfigRespDto);
        return itemInterceptConfigRespDto;
    }

    @Override
    public PageInfo<ItemInterceptConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO and then an entity, which selectPage uses as the
        // query example.
        ItemInterceptConfigReqDto itemInterceptConfigReqDto = JSON.parseObject(filter, ItemInterceptConfigReqDto.class);
        ItemInterceptConfigEo itemInterceptConfigEo = new ItemInterceptConfigEo();
        DtoHelper.dto2Eo(itemInterceptConfigReqDto,itemInterceptConfigEo);
        PageInfo<ItemInterceptConfigEo> eoPageInfo = itemInterceptConfigDas.selectPage(itemInterceptConfigEo, pageNum, pageSize);
        PageInfo<ItemInterceptConfigRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata (totals, page numbers) but skips list and navigatepageNums. The
        // list is replaced below with converted DTOs, and navigatepageNums stays unset.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<ItemInterceptConfigRespDto> dtoList =new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemInterceptConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
