// Shop center stand-in.
package com.dtyunxi.yundt.cube.center.shop.api.dto.response;

import lombok.Data;

@Data
public class SellerRespDto {

    private Long organizationId;
    private String organizationName;
    private String code;
}
