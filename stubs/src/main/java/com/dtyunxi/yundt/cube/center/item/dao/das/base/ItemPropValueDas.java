// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.das.base;

import com.dtyunxi.dao.AbstractBaseDas;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemPropValueEo;

import org.springframework.stereotype.Repository;

@Repository
public class ItemPropValueDas extends AbstractBaseDas<ItemPropValueEo> {
}
