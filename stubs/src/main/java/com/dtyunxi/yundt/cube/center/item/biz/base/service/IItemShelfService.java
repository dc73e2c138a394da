// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.biz.base.service;

import com.dtyunxi.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;

import java.util.List;

public interface IItemShelfService {

    void offShelfItem(List<OffItemReqDto> offItemReqDtoList);
}
