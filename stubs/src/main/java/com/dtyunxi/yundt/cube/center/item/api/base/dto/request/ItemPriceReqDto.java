// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.dto.request;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ItemPriceReqDto {

    private Long itemId;
    private Long skuId;
    private BigDecimal price;
}
