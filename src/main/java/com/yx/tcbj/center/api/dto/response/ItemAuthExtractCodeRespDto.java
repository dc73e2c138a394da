/*
 * Pairs an item's id with its item code in a response.
 */
package com.yx.tcbj.center.api.dto.response;

import lombok.Data;

@Data
public class ItemAuthExtractCodeRespDto {

    private Long itemId;
    private String itemCode;
}
