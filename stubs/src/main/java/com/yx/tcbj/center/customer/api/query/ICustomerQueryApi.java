// Stand-in for the customer center's customer query; the intercept config service only holds it.
package com.yx.tcbj.center.customer.api.query;

public interface ICustomerQueryApi {
}
