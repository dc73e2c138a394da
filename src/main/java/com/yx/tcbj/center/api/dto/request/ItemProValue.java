/*
 * One property name and value to attach to one item.
 */
package com.yx.tcbj.center.api.dto.request;

import lombok.Data;

@Data
public class ItemProValue {

    private Long itemId;
    private String propName;
    private String propValue;
}
