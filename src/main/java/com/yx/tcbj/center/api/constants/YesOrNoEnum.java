/*
 * Yes/no flag codes: 1 for YES and 0 for NO.
 */
package com.yx.tcbj.center.api.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum YesOrNoEnum {

    YES(1), NO(0);

    private final Integer code;
}
