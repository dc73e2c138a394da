// Stand-in for the shop center: sellers and shops read from shop-center.json.
package com.dtyunxi.yundt.cube.center.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.dtyunxi.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.dtyunxi.yundt.cube.center.shop.api.query.IShopQueryApi;

import java.io.IOException;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;

@Service
public class ShopCenterStandIn implements ISellerExtQueryApi, IShopQueryApi {

    private final JSONObject seed;

    public ShopCenterStandIn() throws IOException {
        seed = JSON.parseObject(new ClassPathResource("shop-center.json").getInputStream(), JSONObject.class);
    }

    @Override
    public RestResponse<SellerRespDto> querySellerByOrganizationId(Long organizationId) {
        return new RestResponse<>(seed.getJSONArray("sellers").toJavaList(SellerRespDto.class).stream()
            .filter(seller -> seller.getOrganizationId().equals(organizationId)).findFirst().orElse(null));
    }

    @Override
    public RestResponse<ShopDto> queryByCode(String code) {
        return new RestResponse<>(seed.getJSONArray("shops").toJavaList(ShopDto.class).stream()
            .filter(shop -> shop.getCode().equals(code)).findFirst().orElse(null));
    }
}
