/*
 * Item sync payload. The code locates the item, and the other fields are copied onto it.
 */
package com.yx.tcbj.center.api.dto.request;

import lombok.Data;

@Data
public class ItemSycnExtReqDto {

    private String code;
    private String name;
    private String longCode;
    private Long brandId;
}
