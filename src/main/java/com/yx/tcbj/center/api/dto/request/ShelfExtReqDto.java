/*
 * Shelf query filter by shop. A null or empty itemIds list drops the item-id filter.
 */
package com.yx.tcbj.center.api.dto.request;

import java.util.List;

import lombok.Data;

@Data
public class ShelfExtReqDto {

    private Long shopId;
    private List<Long> itemIds;
}
