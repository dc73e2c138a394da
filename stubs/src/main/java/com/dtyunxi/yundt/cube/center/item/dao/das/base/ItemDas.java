// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.das.base;

import com.dtyunxi.dao.AbstractBaseDas;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemEo;

import org.springframework.stereotype.Repository;

@Repository
public class ItemDas extends AbstractBaseDas<ItemEo> {
}
