// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.biz.base.service;

import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemEo;

import java.util.List;

public interface IItemService {

    List<ItemEo> queryItems(ItemEo itemEo);
}
