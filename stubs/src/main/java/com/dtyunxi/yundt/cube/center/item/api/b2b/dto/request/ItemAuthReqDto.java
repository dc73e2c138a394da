// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.b2b.dto.request;

import lombok.Data;

@Data
public class ItemAuthReqDto {

    private Long itemId;
    private Long shopId;
    private String customerCode;
    private Integer status;
}
