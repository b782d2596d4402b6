/*
 * Holds a purchase order header with its list of line items as a mutable bean. Header fields such
 * as ticketno, amounts and contact details are set one by one through setters, while line items
 * are added to the list that getItems returns, because the class offers no setter or add method
 * for items. PurchOrderItem is an inner class, so every item is created through an existing order.
 * No method computes or checks totals, so sumorderamount, nowPay and the item amounts stay as the
 * caller set them.
 */
package com.selrevan.figer.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单
 */

public class PurchOrder {

    private String ticketno;
    private String createdate;
    /**
     * A double, so decimal amounts are held to binary precision; for example 0.1 + 0.2 yields
     * 0.30000000000000004, so round before display or equality tests.
     */
    private double sumorderamount;
    private String linkTel;
    private String orderPerson;
    private String receiveAddress;
    private String enquiryDate;//	下单日期
    /**
     * Kept as text, unlike sumorderamount which is a double; arithmetic on it needs parsing first,
     * and it is null until setNowPay runs.
     */
    private String nowPay;//现支付金额

    public String getNowPay() {
        return nowPay;
    }

    public void setNowPay(String nowPay) {
        this.nowPay = nowPay;
    }

    public String getEnquiryDate() {
        return enquiryDate;
    }

    public void setEnquiryDate(String enquiryDate) {
        this.enquiryDate = enquiryDate;
    }

    public String getTicketno() {
        return ticketno;
    }

    public void setTicketno(String ticketno) {
        this.ticketno = ticketno;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public double getSumorderamount() {
        return sumorderamount;
    }

    public void setSumorderamount(double sumorderamount) {
        this.sumorderamount = sumorderamount;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getOrderPerson() {
        return orderPerson;
    }

    public void setOrderPerson(String orderPerson) {
        this.orderPerson = orderPerson;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }


    /**
     * Created empty with the order and never reassigned, since there is no setItems; getItems
     * therefore never returns null and callers fill it in place.
     */
    private List<PurchOrderItem> items=new ArrayList<>();
    private String b2bstatusinfo;
    private String enquiryorder;

    /**
     * Returns the live list rather than a copy, so order.getItems().add(item) is how items join
     * the order, and clear() on the result empties it.
     */
    public List<PurchOrderItem> getItems() {
        return items;
    }

    public String getB2bstatusinfo() {
        return b2bstatusinfo;
    }

    public void setB2bstatusinfo(String b2bstatusinfo) {
        this.b2bstatusinfo = b2bstatusinfo;
    }

    public String getEnquiryorder() {
        return enquiryorder;
    }

    public void setEnquiryorder(String enquiryorder) {
        this.enquiryorder = enquiryorder;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing PurchOrder: order.new
     * PurchOrderItem() compiles, but new PurchOrderItem() from a static context does not. Each
     * item keeps a hidden reference to that order, yet nothing stops it being added to another
     * order's list.
     */
    public class PurchOrderItem{

        private String id;
        /**
         * An int, so a fractional rate cannot be stored; the value is not used to derive taxamount
         * anywhere in this class.
         */
        private int taxrate;
        private String custommaterialno;
        private Object closedcode;
        private Object sendnum;
        private double saleprice;
        private Object memos;
        private String materialno;
        private Object taxamount;
        /**
         * Set independently of ordernum and saleprice; with ordernum 3 and saleprice 2.5 this
         * field still holds whatever setOrderamount last stored, not 7.5.
         */
        private double orderamount;
        private String materialname;
        private String itemno;
        private String orderunit;
        private String materialtag;
        private Object eqitemno;
        private String materialrule;
        private String material;
        private String materialsize;
        /**
         * Separate from the order's own ticketno; setting one never updates the other, so keeping
         * them equal is up to the caller.
         */
        private String ticketno;
        /**
         * Primitive int defaulting to 0, while sendnum is an untyped Object that may stay null.
         */
        private int ordernum;
        private String pigUrl;//图片

        public String getPigUrl() {
            return pigUrl;
        }

        public void setPigUrl(String pigUrl) {
            this.pigUrl = pigUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTicketno() {
            return ticketno;
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }

        public String getItemno() {
            return itemno;
        }

        public void setItemno(String itemno) {
            this.itemno = itemno;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getMaterialno() {
            return materialno;
        }

        public void setMaterialno(String materialno) {
            this.materialno = materialno;
        }

        public String getCustommaterialno() {
            return custommaterialno;
        }

        public void setCustommaterialno(String custommaterialno) {
            this.custommaterialno = custommaterialno;
        }

        public String getMaterialname() {
            return materialname;
        }

        public void setMaterialname(String materialname) {
            this.materialname = materialname;
        }

        public String getMaterialrule() {
            return materialrule;
        }

        public void setMaterialrule(String materialrule) {
            this.materialrule = materialrule;
        }

        public String getMaterialsize() {
            return materialsize;
        }

        public void setMaterialsize(String materialsize) {
            this.materialsize = materialsize;
        }

        public String getMaterialtag() {
            return materialtag;
        }

        public void setMaterialtag(String materialtag) {
            this.materialtag = materialtag;
        }

        public String getOrderunit() {
            return orderunit;
        }

        public void setOrderunit(String orderunit) {
            this.orderunit = orderunit;
        }

        public int getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(int taxrate) {
            this.taxrate = taxrate;
        }

        public Object getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(Object taxamount) {
            this.taxamount = taxamount;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public Object getSendnum() {
            return sendnum;
        }

        public void setSendnum(Object sendnum) {
            this.sendnum = sendnum;
        }

        public double getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(double saleprice) {
            this.saleprice = saleprice;
        }

        public double getOrderamount() {
            return orderamount;
        }

        public void setOrderamount(double orderamount) {
            this.orderamount = orderamount;
        }

        /**
         * Returns the untyped stored value, or null if never set; callers check its runtime type
         * before casting.
         */
        public Object getClosedcode() {
            return closedcode;
        }

        public void setClosedcode(Object closedcode) {
            this.closedcode = closedcode;
        }

        public Object getEqitemno() {
            return eqitemno;
        }

        public void setEqitemno(Object eqitemno) {
            this.eqitemno = eqitemno;
        }

        public Object getMemos() {
            return memos;
        }

        public void setMemos(Object memos) {
            this.memos = memos;
        }
    }

}
