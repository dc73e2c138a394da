// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.dao.eo.base;

import com.dtyunxi.eo.BaseEo;

import lombok.Data;

@Data
public class ItemSkuEo extends BaseEo {

    private Long itemId;
}
