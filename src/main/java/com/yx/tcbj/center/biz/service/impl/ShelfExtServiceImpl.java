/*
 * Pages shelf rows that match the request fields and adds the code and name of each row's item.
 * Paging metadata is copied from the entity page, while the row list is rebuilt as DTOs.
 */
package com.yx.tcbj.center.biz.service.impl;

import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.cube.utils.bean.CubeBeanUtils;
import com.dtyunxi.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.dtyunxi.yundt.cube.center.item.dao.das.base.ItemDas;
import com.dtyunxi.yundt.cube.center.item.dao.das.base.ItemShelfDas;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemShelfEo;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.request.ItemShelfQueryExtReqDto;
import com.yx.tcbj.center.biz.service.IShelfExtService;

import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商品上架扩展服务实现
 */
@Service
public class ShelfExtServiceImpl implements IShelfExtService {

    @Resource
    private ItemShelfDas itemShelfDas;
    @Resource
    private ItemDas itemDas;

    @Override
    public PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryExtReqDto reqDto, Integer pageNum, Integer pageSize) {
        ItemShelfEo itemShelfEo = new ItemShelfEo();
        DtoHelper.dto2Eo(reqDto, itemShelfEo);
        PageInfo<ItemShelfEo> eoPageInfo = itemShelfDas.selectPage(itemShelfEo, pageNum, pageSize);
        PageInfo<ItemShelfQueryRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the counts and page numbers but skips list and navigatepageNums. The list is
        // replaced below with DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        dtoPageInfo.setList(eoPageInfo.getList().stream().map(shelf -> {
            ItemShelfQueryRespDto itemShelfQueryRespDto = new ItemShelfQueryRespDto();
            DtoHelper.eo2Dto(shelf, itemShelfQueryRespDto);
            // Runs one primary-key lookup per row, so a page of 10 rows issues 10 item selects. A
            // missing item leaves the code and name unset.
            ItemEo itemEo = itemDas.selectByPrimaryKey(shelf.getItemId());
            if (itemEo != null) {
                itemShelfQueryRespDto.setItemCode(itemEo.getCode());
                itemShelfQueryRespDto.setItemName(itemEo.getName());
            }
            return itemShelfQueryRespDto;
        }).collect(Collectors.toList()));
        return dtoPageInfo;
    }
}
