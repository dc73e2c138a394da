// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.biz.base.service;

import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemSkuEo;

import java.util.List;

public interface IItemSkuService {

    List<ItemSkuEo> queryItemSku(ItemSkuEo itemSkuEo);
}
