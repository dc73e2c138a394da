/*
 * Extract-code lookup request. The service rejects a null shopId or a blank customerCode.
 */
package com.yx.tcbj.center.api.dto.request;

import lombok.Data;

@Data
public class ItemAuthExtractCodeReqDto {

    private Long shopId;
    private String customerCode;
}
