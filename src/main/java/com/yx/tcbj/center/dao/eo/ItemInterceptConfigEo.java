/*
 * Stored intercept config: organization id and name, intercept type and status, on top of the
 * inherited BaseEo fields.
 */
package com.yx.tcbj.center.dao.eo;

import com.dtyunxi.eo.BaseEo;

import lombok.Data;

@Data
public class ItemInterceptConfigEo extends BaseEo {

    private Long organizationId;
    private String organizationName;
    private Integer interceptType;
    private Integer status;
}
