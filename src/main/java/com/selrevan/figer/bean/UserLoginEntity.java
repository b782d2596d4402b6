package com.selrevan.figer.bean;

/**
 * A login: loginType "1" with mobile and password, or "2" with mobile and the SMS code in
 * identifyingCode.
 */
public class UserLoginEntity {

    private String mobile;
    private String password;
    private String loginType;
    private String identifyingCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }
}
