/*
 * Carries the parameters of an order query and the contents of an order being submitted in one
 * mutable bean: enterprise and source fields, filter, grouping and sort keys, customer and
 * delivery details, three separate sets of paging values, and a list of nested line items. Fields
 * are set and read through plain accessors with no validation or derived state, so anything a
 * caller leaves unset stays null for Strings and 0 for ints. Both the outer class and
 * SaleOrderItemListBean implement Serializable, which Java serialization needs for the line items
 * in the list as well as for the order. No serialVersionUID is declared, so Java derives one from
 * the class structure, and adding or removing a member stops older serialized copies from being
 * read.
 */
package com.selrevan.figer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order query and submission payload. Counts, amounts, dates and paging values are Strings, so
 * parsing and formatting are left to the code that fills or reads it; only the order list's
 * pageNum, pageSize and appOrderType are ints.
 */
public class OrderRequestEntity implements Serializable {

    /**
     * enterprisecode and enterprisename are stored independently, and nothing here keeps them
     * consistent with each other.
     */
    private String fromsystem;
    private String biztype;
    private String enterprisecode;
    private String enterprisename;

    /**
     * oracleStart and oracleEnd are never parsed or compared here, so any format or ordering rule
     * between them belongs to the caller.
     */
    private String oracleStart;
    private String oracleEnd;
    /**
     * Holds whatever key text the caller sets; no set of allowed values is enforced.
     */
    private String groupBy;
    /**
     * customer, customername and customcode further down are three unlinked fields, so setting one
     * never updates the others.
     */
    private String customer;
    private String customername;
    /**
     * The totals are stored text and are not computed from saleOrderItemList; after changing the
     * items, the caller must reset sumordernum and sumorderamount, or they will disagree with the
     * lines.
     */
    private String sumordernum;
    private String sumorderamount;
    /**
     * businesstype is distinct from biztype above; each has its own accessors and neither is
     * copied into the other.
     */
    private String businesstype;
    private String recmethod;
    private String deliverway;
    private String linkusername;
    private String linktel;
    private String receiveaddress;
    /**
     * Each name has a matching id field (leader and leaderid, createuser and createuserid) that is
     * set separately, so callers must keep each pair in step.
     */
    private String leader;
    private String leaderid;
    private String createuser;
    private String createuserid;

    private String sortBy;

    /**
     * page and rpp are one paging pair, pageindex and pagesize a second, and pageNum and pageSize
     * a third; no values are copied between the sets, so a request carries only the one its caller
     * fills.
     */
    private String page;
    private String rpp;
    private String customcode;


    /**
     * pagesize (String) and pageSize (int) differ only in letter case; getPagesize and getPageSize
     * return different fields.
     */
    private String pageindex;
    private String pagesize;
    /**
     * An unset int reads as 0, not null, so a deliberate 0 cannot be told apart from a value never
     * set.
     */
    private int pageNum;
    private int pageSize;
    /**
     * The order list's tab: 0 all, 1 unpaid, 2 to be received, 3 completed, 4 cancelled.
     */
    private int appOrderType;


    private List<SaleOrderItemListBean> saleOrderItemList;

    public String getPage() {
        return this.page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRpp() {
        return this.rpp;
    }

    public void setRpp(String rpp) {
        this.rpp = rpp;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores any int; values outside the documented tabs 0 to 4 are not rejected here.
     */
    public void setAppOrderType(int appOrderType) {
        this.appOrderType = appOrderType;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getOracleStart() {
        return oracleStart;
    }

    public void setOracleStart(String oracleStart) {
        this.oracleStart = oracleStart;
    }

    public String getOracleEnd() {
        return oracleEnd;
    }

    public void setOracleEnd(String oracleEnd) {
        this.oracleEnd = oracleEnd;
    }

    public String getSortBy() {
        return this.sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getGroupBy() {
        return this.groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomcode() {
        return customcode;
    }

    public void setCustomcode(String customcode) {
        this.customcode = customcode;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getFromsystem() {
        return fromsystem;
    }

    public void setFromsystem(String fromsystem) {
        this.fromsystem = fromsystem;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public String getEnterprisecode() {
        return enterprisecode;
    }

    public void setEnterprisecode(String enterprisecode) {
        this.enterprisecode = enterprisecode;
    }

    public String getEnterprisename() {
        return enterprisename;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public String getSumordernum() {
        return sumordernum;
    }

    public void setSumordernum(String sumordernum) {
        this.sumordernum = sumordernum;
    }

    public String getSumorderamount() {
        return sumorderamount;
    }

    public void setSumorderamount(String sumorderamount) {
        this.sumorderamount = sumorderamount;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public String getRecmethod() {
        return recmethod;
    }

    public void setRecmethod(String recmethod) {
        this.recmethod = recmethod;
    }

    public String getDeliverway() {
        return deliverway;
    }

    public void setDeliverway(String deliverway) {
        this.deliverway = deliverway;
    }

    public String getLinkusername() {
        return linkusername;
    }

    public void setLinkusername(String linkusername) {
        this.linkusername = linkusername;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getReceiveaddress() {
        return receiveaddress;
    }

    public void setReceiveaddress(String receiveaddress) {
        this.receiveaddress = receiveaddress;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getLeaderid() {
        return leaderid;
    }

    public void setLeaderid(String leaderid) {
        this.leaderid = leaderid;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public String getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
    }

    /**
     * Returns the stored reference, or null when none was set, so callers that iterate it must
     * check for null first.
     */
    public List<SaleOrderItemListBean> getSaleOrderItemList() {
        return saleOrderItemList;
    }

    /**
     * Keeps the caller's list object without copying it, so later changes to that list show up
     * here; passing null clears the items.
     */
    public void setSaleOrderItemList(List<SaleOrderItemListBean> saleOrderItemList) {
        this.saleOrderItemList = saleOrderItemList;
    }

    /**
     * One order line, declared static so it can be created without an outer instance.
     */
    public static class SaleOrderItemListBean implements Serializable {
        private String itemno;
        private String productId;
        private String material;
        private String materialno;
        private String materialname;
        private String materialtag;
        private String materialrule;
        private String materialsize;
        private String categoryname;
        private String categoryno;
        /**
         * orderunit, ordernum and saleprice are text, so a line total such as ordernum "3" times
         * saleprice "12.50" = 37.50 has to be parsed and computed by the caller.
         */
        private String orderunit;
        private String ordernum;
        private String saleprice;

        public String getItemno() {
            return itemno;
        }

        public void setItemno(String itemno) {
            this.itemno = itemno;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public String getMaterialname() {
            return materialname;
        }

        public void setMaterialname(String materialname) {
            this.materialname = materialname;
        }

        public String getMaterialtag() {
            return materialtag;
        }

        public void setMaterialtag(String materialtag) {
            this.materialtag = materialtag;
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

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getCategoryno() {
            return categoryno;
        }

        public void setCategoryno(String categoryno) {
            this.categoryno = categoryno;
        }

        public String getOrderunit() {
            return orderunit;
        }

        public void setOrderunit(String orderunit) {
            this.orderunit = orderunit;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(String saleprice) {
            this.saleprice = saleprice;
        }
    }
}
