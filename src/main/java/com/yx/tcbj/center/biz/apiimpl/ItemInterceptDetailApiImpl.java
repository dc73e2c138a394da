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
    private IItemInterceptDetailService itemInterceptConfigService;

    @Override
    public RestResponse<Long> addItemInterceptConfig(ItemInterceptDetailReqDto addReqDto) {
        return new RestResponse<>(itemInterceptConfigService.addItemInterceptConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemInterceptConfig(ItemInterceptDetailReqDto modifyReqDto) {
        itemInterceptConfigService.modifyItemInterceptConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemInterceptConfig(String ids, Long instanceId) {
        itemInterceptConfigService.removeItemInterceptConfig(ids, instanceId);
        return RestResponse.VOID;
    }
}
