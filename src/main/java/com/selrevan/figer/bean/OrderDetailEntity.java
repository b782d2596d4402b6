/*
 * Holds one order as shown in detail, with its product lines in the nested item type. Nothing in
 * the class writes its fields, which have only getters, so their values come from reflective
 * deserialization such as Gson's. A key absent from the response leaves a reference field null and
 * a number 0. Amounts are mixed: orderAmount is a double while logisticsCost and item prices are
 * BigDecimal, so totals combining them need a conversion.
 */
package com.selrevan.figer.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One order with its delivery, payment and payee details and its items. payWay 0 is offline
 * transfer; deliveryState and payState run 0, 1, 2.
 */
public class OrderDetailEntity {

    private String orderNo;
    private String createTime;
    private String createDate;
    private String supplyName;
    /**
     * A payWay missing from the response reads as 0, the same value as offline transfer.
     */
    private int payWay;
    private int deliveryState;
    private int payState;
    private String expectDate;
    private String planArriveDate;
    private String remark;
    /**
     * Payee account fields; each stays null when its key is absent.
     */
    private String bankName;
    private String accountName;
    private String bankNo;
    /**
     * A double, so a whole quantity prints as "3.0" through String.valueOf unless it is formatted.
     */
    private double orderNum;
    private double orderAmount;
    private BigDecimal logisticsCost;
    private String man;
    private String mobile;
    private String address;
    private List<OrderItemsBean> orderItems;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public int getPayWay() {
        return payWay;
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    public int getPayState() {
        return payState;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public String getPlanArriveDate() {
        return planArriveDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public double getOrderNum() {
        return orderNum;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getLogisticsCost() {
        return logisticsCost;
    }

    public String getMan() {
        return man;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    /**
     * One product line of the order. withTax 0 means the price is without tax.
     */
    public static class OrderItemsBean {

        private String productName;
        private String productPic;
        private String productStandard;
        /**
         * Absent from the response it reads as 0, which cannot be told apart from without tax.
         */
        private int withTax;
        /**
         * A line total needs price.multiply(BigDecimal.valueOf(num)); for 12.50 and 2.0 that gives
         * 25.000, with scale 3.
         */
        private BigDecimal price;
        private double num;

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductStandard() {
            return productStandard;
        }

        public int getWithTax() {
            return withTax;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public double getNum() {
            return num;
        }
    }
}
