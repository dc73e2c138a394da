/*
 * Declares one shelf query that takes a shop and status filter plus page number and size, and
 * answers a PageHelper page of shelf rows.
 */
package com.yx.tcbj.center.biz.service;

import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemShelfQueryExtReqDto;

public interface IShelfExtService {

    PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryExtReqDto reqDto, Integer pageNum, Integer pageSize);
}
