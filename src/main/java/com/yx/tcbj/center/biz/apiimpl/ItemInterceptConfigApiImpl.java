/*
 * Adapts the intercept-config API to IItemInterceptConfigService as a Spring service. Each call
 * forwards its argument unchanged and wraps the outcome in a RestResponse: add returns the
 * service's Long, while modify and remove return RestResponse.VOID.
 */
package com.yx.tcbj.center.biz.apiimpl;

import com.dtyunxi.rest.RestResponse;
import com.yx.tcbj.center.api.IItemInterceptConfigApi;
import com.yx.tcbj.center.api.dto.request.ItemInterceptConfigReqDto;
import com.yx.tcbj.center.biz.service.IItemInterceptConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemInterceptConfigApiImpl implements IItemInterceptConfigApi {

    @Resource
    private IItemInterceptConfigService itemInterceptConfigService;

    @Override
    public RestResponse<Long> addItemInterceptConfig(ItemInterceptConfigReqDto addReqDto) {
        // The Long returned by the service becomes the response body, with no null check.
        return new RestResponse<>(itemInterceptConfigService.addItemInterceptConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemInterceptConfig(ItemInterceptConfigReqDto modifyReqDto) {
        itemInterceptConfigService.modifyItemInterceptConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemInterceptConfig(String ids, Long instanceId) {
        // The ids string and instanceId are passed as they are, so the service alone parses ids
        // and applies instanceId.
        itemInterceptConfigService.removeItemInterceptConfig(ids, instanceId);
        return RestResponse.VOID;
    }
}
