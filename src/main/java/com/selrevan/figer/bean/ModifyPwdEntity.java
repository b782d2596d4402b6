package com.selrevan.figer.bean;

/**
 * The old and the new password of a password change. Its values are sent as form fields.
 */
public class ModifyPwdEntity {

    private String oriPwd;
    private String newPwd;

    public String getOriPwd() {
        return oriPwd;
    }

    public void setOriPwd(String oriPwd) {
        this.oriPwd = oriPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
