/*
 * Spring repository for intercept detail rows; it adds no methods, so it offers only the inherited
 * AbstractBaseDas operations.
 */
package com.yx.tcbj.center.dao.das;

import com.dtyunxi.dao.AbstractBaseDas;
import com.yx.tcbj.center.dao.eo.ItemInterceptDetailEo;

import org.springframework.stereotype.Repository;

@Repository
public class ItemInterceptDetailDas extends AbstractBaseDas<ItemInterceptDetailEo> {
}
