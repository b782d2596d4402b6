/*
 * Collects a new order through setters. App code reads back only man, address and payWay; the
 * other fields have setters alone, so a reflective serializer such as Gson reads them straight
 * from the fields.
 */
package com.selrevan.figer.bean;

import java.util.List;

/**
 * A new order: the delivery address, the wanted date, the pay way and the products with their
 * quantities.
 */
public class OrderRequestEntity1 {

    private String man;
    private String mobile;
    private String address;
    private String expectDate;
    /**
     * Stays 0 if never set.
     */
    private int payWay;
    private String remark;
    /**
     * Left null if never set; Gson by default omits null fields from its JSON.
     */
    private List<ProductsBean> products;

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean {

        /**
         * An int, while the order beans report quantities as doubles.
         */
        private int num;
        private String productId;

        public void setNum(int num) {
            this.num = num;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
