/*
 * Serves read requests for intercept configs as a Spring service. The lookup by id and the paged
 * query both go to IItemInterceptConfigService, whose results are wrapped in a RestResponse
 * unchanged.
 */
package com.yx.tcbj.center.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;
import com.yx.tcbj.center.api.query.IItemInterceptConfigQueryApi;
import com.yx.tcbj.center.biz.service.IItemInterceptConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemInterceptConfigQueryApiImpl implements IItemInterceptConfigQueryApi {

    @Resource
    private IItemInterceptConfigService itemInterceptConfigService;

    @Override
    public RestResponse<ItemInterceptConfigRespDto> queryById(Long id) {
        // Whatever the service returns for this id, null included, becomes the response body.
        return new RestResponse<>(itemInterceptConfigService.queryById(id));
    }


    @Override
    public RestResponse<PageInfo<ItemInterceptConfigRespDto>> queryByPage(
            String filter, Integer pageNum,
            Integer pageSize) {
        // The filter string and the page numbers go to the service unparsed, and the service
        // builds the PageInfo.
        return new RestResponse<>(itemInterceptConfigService.queryByPage(filter, pageNum, pageSize));
    }
}
