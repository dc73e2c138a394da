/*
 * Spring repository for intercept config rows; it adds no methods, so it offers only the inherited
 * AbstractBaseDas operations.
 */
package com.yx.tcbj.center.dao.das;

import com.dtyunxi.dao.AbstractBaseDas;
import com.yx.tcbj.center.dao.eo.ItemInterceptConfigEo;

import org.springframework.stereotype.Repository;

@Repository
public class ItemInterceptConfigDas extends AbstractBaseDas<ItemInterceptConfigEo> {
}
