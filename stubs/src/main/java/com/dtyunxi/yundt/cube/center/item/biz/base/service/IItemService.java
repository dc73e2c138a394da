// Stand-in for the item center's IItemService.
package com.dtyunxi.yundt.cube.center.item.biz.base.service;

import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemEo;

import java.util.List;

public interface IItemService {

    List<ItemEo> queryItems(ItemEo itemEo);
}
