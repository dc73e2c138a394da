// Stand-in for the cube platform's DTO/EO converter: copies same-named properties, skipping the source's nulls.
package com.dtyunxi.cube.commons.dto;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.*;

public class DtoHelper {

    public static void dto2Eo(Object dto, Object eo) {
        if (dto == null) {
            return;
        }
        BeanWrapper source = new BeanWrapperImpl(dto);
        String[] nullProperties = Arrays.stream(source.getPropertyDescriptors()).map(PropertyDescriptor::getName)
            .filter(name -> source.isReadableProperty(name) && source.getPropertyValue(name) == null).toArray(String[]::new);
        BeanUtils.copyProperties(dto, eo, nullProperties);
    }

    public static void eo2Dto(Object eo, Object dto) {
        dto2Eo(eo, dto);
    }

    public static <S, T> void dtoList2EoList(List<S> sources, List<T> targets, Class<T> targetClass) {
        for (S source : sources) {
            T target = BeanUtils.instantiateClass(targetClass);
            dto2Eo(source, target);
            targets.add(target);
        }
    }

    public static <S, T> void eoList2DtoList(List<S> sources, List<T> targets, Class<T> targetClass) {
        dtoList2EoList(sources, targets, targetClass);
    }
}
