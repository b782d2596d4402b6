/*
 * Collects the fields of one payment-entry submission in a mutable bean with plain accessors and
 * no validation or derived values. Text fields start as null, payAmount as 0.0, payWay as 0 and
 * payRate as null, so payRate is the only numeric field that can show no value was given.
 */
package com.selrevan.figer.bean.request;

/**
 * @Title: PaymentSaveEntity
 * @Package com.selrevan.figer.bean.request
 * @Description: 录入回款提交实体
 */

public class PaymentSaveEntity {


    /**
     * The URLs of the uploaded voucher pictures, joined with commas.
     */
    private String enclosure;
    /**
     * payTime and payDate are separate free-form Strings with no format check and no link between
     * them; filling one leaves the other unset.
     */
    private String payTime;
    private String moneyNature;
    private String orderNo;
    /**
     * A primitive double, so an unset amount reads as 0.0, the same as a real zero; its accessors
     * are spelled getPayAmmount and setPayAmmount, and callers must use that spelling.
     */
    private double payAmount;
    private String payBank;
    private String payDate;
    /**
     * Boxed, so getPayRate returns null until a value is set, and unboxing that null into a double
     * throws NullPointerException.
     */
    private Double payRate;
    private String paySummary;
    /**
     * Takes any int code without a range check.
     */
    private int payWay;
    private String receivingAccount;
    private String remark;
    private String tradeNo;

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getMoneyNature() {
        return moneyNature;
    }

    public void setMoneyNature(String moneyNature) {
        this.moneyNature = moneyNature;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getPayAmmount() {
        return payAmount;
    }

    public void setPayAmmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public Double getPayRate() {
        return payRate;
    }

    public void setPayRate(Double payRate) {
        this.payRate = payRate;
    }

    public String getPaySummary() {
        return paySummary;
    }

    public void setPaySummary(String paySummary) {
        this.paySummary = paySummary;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getReceivingAccount() {
        return receivingAccount;
    }

    public void setReceivingAccount(String receivingAccount) {
        this.receivingAccount = receivingAccount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
