/*
 * Contract for creating, modifying, removing, fetching and paging intercept configs, implemented
 * elsewhere and called by both intercept-config API classes.
 */
package com.yx.tcbj.center.biz.service;

import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemInterceptConfigReqDto;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;

public interface IItemInterceptConfigService {

    Long addItemInterceptConfig(ItemInterceptConfigReqDto reqDto);

    void modifyItemInterceptConfig(ItemInterceptConfigReqDto reqDto);

    /**
     * Takes ids as a single string together with an instanceId, and leaves to the implementation
     * how they are parsed and applied.
     */
    void removeItemInterceptConfig(String ids, Long instanceId);

    ItemInterceptConfigRespDto queryById(Long id);

    PageInfo<ItemInterceptConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
