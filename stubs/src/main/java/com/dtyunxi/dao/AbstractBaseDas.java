// Stand-in for the cube platform's data access base: one table kept in memory, rows copied in and out.
package com.dtyunxi.dao;

import com.dtyunxi.cube.commons.dto.DtoHelper;
import com.dtyunxi.eo.BaseEo;
import com.dtyunxi.eo.SqlFilter;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.base.CaseFormat;

import java.beans.PropertyDescriptor;
import java.util.*;
import java.util.stream.Collectors;

import org.springframework.beans.*;

public abstract class AbstractBaseDas<E extends BaseEo> {

    private final Map<Long, E> rows = new TreeMap<>();
    private long nextId = 10000;

    public synchronized int insert(E eo) {
        if (eo.getId() == null) {
            eo.setId(nextId++);
        }
        rows.put(eo.getId(), copy(eo));
        return 1;
    }

    public synchronized int insertBatch(List<E> eos) {
        eos.forEach(this::insert);
        return eos.size();
    }

    public synchronized int update(E eo) {
        if (selectByPrimaryKey(eo.getId()) == null) {
            return 0;
        }
        rows.put(eo.getId(), copy(eo));
        return 1;
    }

    public synchronized int updateSelective(E eo) {
        E row = selectByPrimaryKey(eo.getId());
        if (row == null) {
            return 0;
        }
        DtoHelper.dto2Eo(eo, row);
        return update(row);
    }

    public synchronized E selectByPrimaryKey(Long id) {
        E row = rows.get(id);
        return row == null || Integer.valueOf(1).equals(row.getDr()) ? null : copy(row);
    }

    public synchronized E selectOne(E example) {
        List<E> list = selectList(example);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized List<E> selectList(E example) {
        return rows.values().stream().filter(row -> matches(row, example)).map(this::copy).collect(Collectors.toList());
    }

    public synchronized PageInfo<E> selectPage(E example, Integer pageNum, Integer pageSize) {
        List<E> list = selectList(example);
        Page<E> page = new Page<>(pageNum, pageSize);
        page.setTotal(list.size());
        page.addAll(list.subList((int) Math.min(page.getStartRow(), list.size()), (int) Math.min(page.getEndRow(), list.size())));
        return new PageInfo<>(page);
    }

    public synchronized int delete(E example) {
        int size = rows.size();
        rows.values().removeIf(row -> matches(row, example));
        return size - rows.size();
    }

    public synchronized int logicDeleteById(Long id) {
        E row = rows.get(id);
        if (row == null) {
            return 0;
        }
        row.setDr(1);
        return 1;
    }

    private boolean matches(E row, E example) {
        if (Integer.valueOf(1).equals(row.getDr())) {
            return false;
        }
        BeanWrapper rowWrapper = new BeanWrapperImpl(row);
        BeanWrapper exampleWrapper = new BeanWrapperImpl(example);
        for (PropertyDescriptor property : exampleWrapper.getPropertyDescriptors()) {
            String name = property.getName();
            Object value = exampleWrapper.getPropertyValue(name);
            if (value != null && !"sqlFilters".equals(name) && !"dr".equals(name) && !value.equals(rowWrapper.getPropertyValue(name))) {
                return false;
            }
        }
        if (example.getSqlFilters() != null) {
            for (SqlFilter filter : example.getSqlFilters()) {
                Object value = rowWrapper.getPropertyValue(CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, filter.getColumn()));
                if (filter.getValues() == null || value == null
                    || filter.getValues().stream().map(String::valueOf).noneMatch(String.valueOf(value)::equals)) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private E copy(E eo) {
        E target = (E) BeanUtils.instantiateClass(eo.getClass());
        BeanUtils.copyProperties(eo, target, "sqlFilters");
        return target;
    }
}
