// Shop center stand-in.
package com.dtyunxi.yundt.cube.center.shop.api.dto.request;

import lombok.Data;

@Data
public class ShopDto {

    private Long id;
    private String code;
}
