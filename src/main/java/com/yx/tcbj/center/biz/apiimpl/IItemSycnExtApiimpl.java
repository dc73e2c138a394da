/*
 * Exposes item synchronisation calls as a Spring service and wraps each result in a RestResponse.
 * Item updates, auth upserts and property values are passed unchanged to IItemSycnExtService.
 * Price entries are the exception: this class converts them from request DTOs to ItemPriceEo
 * entities before handing them to IItemPriceService. The class keeps no state between calls apart
 * from its injected services.
 */
package com.yx.tcbj.center.biz.apiimpl;

import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.dtyunxi.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.yx.tcbj.center.api.IItemSycnExtApi;
import com.yx.tcbj.center.api.dto.request.ItemProValue;
import com.yx.tcbj.center.api.dto.request.ItemSycnExtReqDto;
import com.yx.tcbj.center.biz.service.IItemAuthExpandService;
import com.yx.tcbj.center.biz.service.IItemSycnExtService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IItemSycnExtApiimpl implements IItemSycnExtApi {

    private static Logger logger = LoggerFactory.getLogger(IItemSycnExtApiimpl.class);
    @Resource
    private IItemSycnExtService iItemSycnExtService;
    @Resource
    private IItemPriceService itemPriceService;
    @Resource
    private IItemAuthExpandService itemAuthExpandService;

    @Override
    public RestResponse<Void> updateItem(List<ItemSycnExtReqDto> itemSycnExtReqDto) {
        // The list goes to the service as received, so any null or empty check happens there
        // rather than here.
        iItemSycnExtService.updateItem(itemSycnExtReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addPriceType(List<ItemPriceReqDto> itemPriceReqDtoList) {
        // CollectionUtils.isEmpty is true for both null and an empty list, so neither conversion
        // nor the price service runs in that case.
        if (CollectionUtils.isEmpty(itemPriceReqDtoList)) {
            return RestResponse.VOID;
        }
        // The target list starts empty and DtoHelper fills it in place, building one ItemPriceEo
        // of the given class from each request DTO.
        List<ItemPriceEo> list = Lists.newArrayList();
        DtoHelper.dtoList2EoList(itemPriceReqDtoList, list, ItemPriceEo.class);
        itemPriceService.addItemPrice(list);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> updateOrInsertItemAuth(List<ItemAuthReqDto> dtoList) {
        // The service's Boolean outcome becomes the response body unchanged.
        return new RestResponse<>(iItemSycnExtService.updateOrInsertItemAuth(dtoList));
    }

    @Override
    public RestResponse<Void> addProValue(ItemProValue itemProValue) {
        iItemSycnExtService.addProValue(itemProValue);
        // Returns a newly built empty response, unlike the other void methods, which return the
        // shared RestResponse.VOID.
        return new RestResponse<>();
    }
}
