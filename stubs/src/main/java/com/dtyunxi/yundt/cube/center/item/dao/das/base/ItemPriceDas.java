// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.das.base;

import com.dtyunxi.dao.AbstractBaseDas;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemPriceEo;

import org.springframework.stereotype.Repository;

@Repository
public class ItemPriceDas extends AbstractBaseDas<ItemPriceEo> {
}
