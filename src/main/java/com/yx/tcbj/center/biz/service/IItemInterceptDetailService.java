/*
 * Contract for intercept details that mirrors the config service, with methods named for configs
 * but typed on detail DTOs, used by the detail API classes.
 */
package com.yx.tcbj.center.biz.service;

import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemInterceptDetailReqDto;
import com.yx.tcbj.center.api.dto.response.ItemInterceptDetailRespDto;

public interface IItemInterceptDetailService {

    Long addItemInterceptConfig(ItemInterceptDetailReqDto reqDto);

    void modifyItemInterceptConfig(ItemInterceptDetailReqDto reqDto);

    /**
     * Receives ids as one string plus an instanceId, exactly as the detail API passes them on.
     */
    void removeItemInterceptConfig(String ids, Long instanceId);

    ItemInterceptDetailRespDto queryById(Long id);

    PageInfo<ItemInterceptDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
