// Stand-in for the cube platform's RestResponse helper.
package com.dtyunxi.icommerce.utils;

import com.dtyunxi.rest.RestResponse;

public class RestResponseHelper {

    public static <T> T extractData(RestResponse<T> restResponse) {
        return restResponse.getData();
    }
}
