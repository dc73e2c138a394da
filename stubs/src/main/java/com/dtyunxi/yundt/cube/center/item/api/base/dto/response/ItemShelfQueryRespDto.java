// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.dto.response;

import lombok.Data;

@Data
public class ItemShelfQueryRespDto {

    private Long itemId;
    private String itemCode;
    private String itemName;
    private Long skuId;
    private Long shopId;
    private Integer status;
}
