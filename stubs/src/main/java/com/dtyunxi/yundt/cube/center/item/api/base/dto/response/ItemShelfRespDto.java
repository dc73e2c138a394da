// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.dto.response;

import lombok.Data;

@Data
public class ItemShelfRespDto {

    private Long itemId;
    private Long skuId;
    private Long shopId;
    private Integer status;
}
