// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.das.base;

import com.dtyunxi.dao.AbstractBaseDas;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemSkuEo;

import org.springframework.stereotype.Repository;

@Repository
public class ItemSkuDas extends AbstractBaseDas<ItemSkuEo> {
}
