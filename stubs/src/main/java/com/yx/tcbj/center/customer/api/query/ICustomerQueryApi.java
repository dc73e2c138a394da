// Customer center stand-in; the intercept config service only holds it.
package com.yx.tcbj.center.customer.api.query;

public interface ICustomerQueryApi {
}
