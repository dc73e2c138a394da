/*
 * Filter for the shelf page query: a shop id and a shelf status.
 */
package com.yx.tcbj.center.api.dto.request;

import lombok.Data;

@Data
public class ItemShelfQueryExtReqDto {

    private Long shopId;
    private Integer status;
}
