// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ItemBusTypeEnum {

    ORDINARY(1);

    private final Integer type;
}
