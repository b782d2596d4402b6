package com.selrevan.figer.bean.request;

/**
 * A registration: the mobile number, the SMS code, the password and the user type (2 for a
 * buyer).
 */
public class RegisterEntity {

    private int userType;
    private String mobile;
    private String identifyingCode;
    private String password;

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
