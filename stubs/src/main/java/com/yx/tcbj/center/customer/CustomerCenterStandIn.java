// Stand-in for the customer center.
package com.yx.tcbj.center.customer;

import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import org.springframework.stereotype.Service;

@Service
public class CustomerCenterStandIn implements ICustomerQueryApi {
}
