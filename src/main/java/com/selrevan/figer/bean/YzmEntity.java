/*
 * Holds one mobile number, exposed through getPhone and setPhone.
 */
package com.selrevan.figer.bean;

public class YzmEntity {

    private String mobile;

    public String getPhone() {
        return mobile;
    }

    public void setPhone(String mobile) {
        this.mobile = mobile;
    }
}
