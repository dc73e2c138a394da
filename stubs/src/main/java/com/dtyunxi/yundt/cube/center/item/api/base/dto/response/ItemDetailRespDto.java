// Item center stand-in.
package com.dtyunxi.yundt.cube.center.item.api.base.dto.response;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ItemDetailRespDto {

    private Long id;
    private String code;
    private String name;
    private Long brandId;
    private List<Long> skuIds;
    private Map<String, String> propValues;
}
