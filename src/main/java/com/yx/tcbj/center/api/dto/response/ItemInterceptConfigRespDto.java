/*
 * Intercept config as answered: organization id and name, intercept type and status.
 */
package com.yx.tcbj.center.api.dto.response;

import lombok.Data;

@Data
public class ItemInterceptConfigRespDto {

    private Long id;
    private Long organizationId;
    private String organizationName;
    private Integer interceptType;
    private Integer status;
}
