/*
 * Batch detail request carrying the ids of the items to load.
 */
package com.yx.tcbj.center.api.dto.request;

import java.util.List;

import lombok.Data;

@Data
public class ItemDetailBatchReqDto {

    private List<Long> itemIds;
}
