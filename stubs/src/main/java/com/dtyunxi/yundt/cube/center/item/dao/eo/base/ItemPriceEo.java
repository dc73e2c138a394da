// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.eo.base;

import com.dtyunxi.eo.BaseEo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ItemPriceEo extends BaseEo {

    private Long itemId;
    private Long skuId;
    private BigDecimal price;
}
