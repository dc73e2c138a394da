/*
 * Lists intercept config types by integer code: 1 is ITEM and 2 is BRAND.
 */
package com.yx.tcbj.center.api.constants;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ItemInterceptConfigEnum {

    ITEM(1), BRAND(2);

    private final Integer code;

    /**
     * Scans all constants in order. An unmatched or null code yields null rather than an
     * exception.
     */
    public static ItemInterceptConfigEnum enumOfCode(Integer code) {
        return Arrays.stream(values()).filter(e -> e.code.equals(code)).findFirst().orElse(null);
    }
}
