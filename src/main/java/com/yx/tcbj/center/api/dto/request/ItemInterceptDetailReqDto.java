/*
 * Request body for intercept details: organization, type, a list of content ids and operate type,
 * with no status.
 */
package com.yx.tcbj.center.api.dto.request;

import java.util.List;

import lombok.Data;

@Data
public class ItemInterceptDetailReqDto {

    private Long id;
    private Long organizationId;
    private Integer interceptType;
    private List<Long> interceptContents;
    private Integer operateType;
}
