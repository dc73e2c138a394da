/*
 * Serves read requests for intercept details as a Spring service. The lookup by id and the paged
 * query both go to IItemInterceptDetailService, and each result is wrapped in a RestResponse
 * unchanged.
 */
package com.yx.tcbj.center.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.response.ItemInterceptDetailRespDto;
import com.yx.tcbj.center.api.query.IItemInterceptDetailQueryApi;
import com.yx.tcbj.center.biz.service.IItemInterceptDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemInterceptDetailQueryApiImpl implements IItemInterceptDetailQueryApi {

    @Resource
    private IItemInterceptDetailService iItemInterceptDetailService;


    @Override
    public RestResponse<ItemInterceptDetailRespDto> queryById(Long id) {
        // Whatever the service returns for this id, null included, becomes the response body.
        return new RestResponse<>(iItemInterceptDetailService.queryById(id));
    }


    @Override
    public RestResponse<PageInfo<ItemInterceptDetailRespDto>> queryByPage(
            String filter, Integer pageNum,
            Integer pageSize) {
        // The filter is passed as a raw string, and pageNum and pageSize may be null, so their
        // meaning is left to the service.
        return new RestResponse<>(iItemInterceptDetailService.queryByPage(filter, pageNum, pageSize));
    }
}
