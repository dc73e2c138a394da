/*
 * Adapts the intercept-detail API to IItemInterceptDetailService, even though its method names
 * match the config API. Each call forwards its request unchanged and wraps the result in a
 * RestResponse, carrying the service's Long for add and RestResponse.VOID for modify and remove.
 */
package com.yx.tcbj.center.biz.apiimpl;

import com.dtyunxi.rest.RestResponse;
import com.yx.tcbj.center.api.IItemInterceptDetailApi;
import com.yx.tcbj.center.api.dto.request.ItemInterceptDetailReqDto;
import com.yx.tcbj.center.biz.service.IItemInterceptDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemInterceptDetailApiImpl implements IItemInterceptDetailApi {

    @Resource
    private IItemInterceptDetailService itemInterceptDetailService;

    @Override
    public RestResponse<Long> addItemInterceptConfig(ItemInterceptDetailReqDto addReqDto) {
        // The Long from the detail service becomes the response body, with no null check.
        return new RestResponse<>(itemInterceptDetailService.addItemInterceptConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemInterceptConfig(ItemInterceptDetailReqDto modifyReqDto) {
        itemInterceptDetailService.modifyItemInterceptConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemInterceptConfig(String ids, Long instanceId) {
        // The ids string is not split or validated here, so its format is whatever the detail
        // service accepts.
        itemInterceptDetailService.removeItemInterceptConfig(ids, instanceId);
        return RestResponse.VOID;
    }
}
