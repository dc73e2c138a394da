// Stand-in for the cube platform's entity base: id, logical-delete flag dr (1 = deleted) and query filters.
package com.dtyunxi.eo;

import java.util.List;

import lombok.Data;

@Data
public class BaseEo {

    private Long id;
    private Integer dr;
    private List<SqlFilter> sqlFilters;
}
