// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.dto.request;

import lombok.Data;

@Data
public class OffItemReqDto {

    private Long itemId;
    private Long skuId;
    private Long shopId;
    private Integer busType;
}
