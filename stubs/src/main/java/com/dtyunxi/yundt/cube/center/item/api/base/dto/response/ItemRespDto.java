// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.dto.response;

import lombok.Data;

@Data
public class ItemRespDto {

    private Long id;
    private String code;
    private String longCode;
    private String name;
    private Long brandId;
    private Integer busType;
    private Long skuId;
}
