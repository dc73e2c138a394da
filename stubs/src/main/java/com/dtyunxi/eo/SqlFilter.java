// Stand-in for the cube platform's query filter: a column whose value must be one of the values.
package com.dtyunxi.eo;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SqlFilter {

    private String column;
    private Collection<?> values;

    public static SqlFilter in(String column, Collection<?> values) {
        return new SqlFilter(column, values);
    }
}
