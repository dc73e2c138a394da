// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.eo.base;

import com.dtyunxi.eo.BaseEo;

import lombok.Data;

@Data
public class ItemAuthEo extends BaseEo {

    private Long itemId;
    private Long shopId;
    private String customerCode;
    private Integer status;
}
