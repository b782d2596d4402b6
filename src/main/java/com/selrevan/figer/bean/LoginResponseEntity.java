package com.selrevan.figer.bean;

/**
 * The logged-in user. buyerState is the enterprise certification: 0 not certified, 1 under
 * review, 2 certified, 3 rejected.
 */
public class LoginResponseEntity {

    private String id;
    private String mobile;
    private int buyerState;
    private String token;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getBuyerState() {
        return buyerState;
    }

    public void setBuyerState(int buyerState) {
        this.buyerState = buyerState;
    }

    public String getToken() {
        return token;
    }
}
