// Stand-in for the cube platform's bean copier.
package com.dtyunxi.cube.utils.bean;

import org.springframework.beans.BeanUtils;

public class CubeBeanUtils {

    public static void copyProperties(Object target, Object source, String... ignoreProperties) {
        BeanUtils.copyProperties(source, target, ignoreProperties);
    }
}
