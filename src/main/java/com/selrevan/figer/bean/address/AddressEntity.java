/*
 * Serves both as the address read for display and as the one filled for saving: getters cover the
 * shown fields and setters the edited ones. province has neither, so only reflective access
 * touches it.
 */
package com.selrevan.figer.bean.address;

import java.io.Serializable;

/**
 * A delivery address. def is "1" for the default address and "0" otherwise. Serializable,
 * because it is passed between the address and order screens.
 */
public class AddressEntity implements Serializable {

    /**
     * Has no setter, so an address built in app code keeps a null id.
     */
    private String id;
    private String accountId;
    private String man;
    private String mobile;
    private String province;
    private String city;
    private String address;
    private String detailAddress;
    /**
     * Compare as "1".equals(def), so a null def counts as not default.
     */
    private String def;

    public String getId() {
        return id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Written only; nothing here reads it back.
     */
    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }
}
