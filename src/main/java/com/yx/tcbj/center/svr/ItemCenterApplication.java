/*
 * Boots the Spring application, scanning com.yx.tcbj.center and com.dtyunxi so beans from both
 * package trees are registered.
 */
package com.yx.tcbj.center.svr;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"com.yx.tcbj.center", "com.dtyunxi"})
public class ItemCenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(ItemCenterApplication.class, args);
    }
}
