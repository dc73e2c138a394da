// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.eo.base;

import com.dtyunxi.eo.BaseEo;

import lombok.Data;

@Data
public class ItemShelfEo extends BaseEo {

    private Long itemId;
    private Long skuId;
    private Long shopId;
    private Integer status;
}
