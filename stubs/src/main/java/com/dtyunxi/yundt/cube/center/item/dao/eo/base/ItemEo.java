// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.eo.base;

import com.dtyunxi.eo.BaseEo;

import lombok.Data;

@Data
public class ItemEo extends BaseEo {

    private String code;
    private String longCode;
    private String name;
    private Long brandId;
    private Integer busType;
}
