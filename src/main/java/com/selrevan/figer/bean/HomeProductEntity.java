/*
 * Models a product listing as a tree of plain mutable objects: a root with a text label and a
 * number, two paged groups and a flat products list. SelfProuductsBean and ThirdProductsBean share
 * one shape (page number, page size, total and two entry lists) but use separate classes at every
 * level, so an entry cannot move between groups, or into the flat list, without being copied field
 * by field. Each method only reads or overwrites one field, and nothing validates, converts or
 * computes. Lists are kept by reference, so caller and holder share one list. Only ProductsBean
 * and the types nested in it implement Serializable.
 */
package com.selrevan.figer.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the tree. It does not implement Serializable, so writing a whole HomeProductEntity with
 * ObjectOutputStream throws NotSerializableException, even though each ProductsBean in products
 * could be written on its own. Every field starts as null and stays null until its setter runs.
 * Callers must null-check selfProuducts, thirdProducts and products before reaching into them,
 * because no constructor or initializer fills them.
 */
public class HomeProductEntity {

    /**
     * Kept exactly as given, with no check that it belongs with classNo. The two are separate
     * strings, so setting one leaves the other unchanged.
     */
    private String className;
    /**
     * Held as a String, not a number, so text such as "007" keeps its leading zeros and
     * non-numeric text is accepted. Compare it with equals, since two equal strings need not be
     * the same object.
     */
    private String classNo;
    /**
     * The field, the getter and the setter all use the spelling selfProuducts, so the JavaBeans
     * property name derived from getSelfProuducts is selfProuducts. Code that finds this property
     * by name must use that spelling. Renaming the field or its accessors changes the name it
     * answers to.
     */
    private SelfProuductsBean selfProuducts;
    /**
     * Same structure as selfProuducts, but built from its own classes: ItemsBeanX, ListBeanX and
     * the types nested in them. The compiler rejects a ListBean from the other group in this
     * group's lists, so moving an entry across means copying it field by field.
     */
    private ThirdProductsBean thirdProducts;
    /**
     * Unlike the two groups, this list has no page number, page size or total, so its length is
     * the only count available. Its element type is Serializable, while the entry types of the two
     * groups are not.
     */
    private List<ProductsBean> products;


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    /**
     * Returns the stored object itself, not a copy. Setters called on the result therefore change
     * this entity's group directly.
     */
    public SelfProuductsBean getSelfProuducts() {
        return selfProuducts;
    }

    /**
     * Stores the reference as passed. Null is accepted and clears the group, after which
     * getSelfProuducts returns null.
     */
    public void setSelfProuducts(SelfProuductsBean selfProuducts) {
        this.selfProuducts = selfProuducts;
    }

    public ThirdProductsBean getThirdProducts() {
        return thirdProducts;
    }

    /**
     * Like setSelfProuducts, this keeps the caller's object, so later changes made through that
     * reference appear here.
     */
    public void setThirdProducts(ThirdProductsBean thirdProducts) {
        this.thirdProducts = thirdProducts;
    }

    /**
     * Returns the live list: adding or removing elements through the result changes what this
     * entity holds. It returns null until setProducts has been called with a non-null list.
     */
    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes the caller makes to that list show up
     * here too. If the caller passes an immutable list such as one from List.of, a later add on
     * the result of getProducts throws UnsupportedOperationException.
     */
    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * One entry of the flat products list. Its fields match the list and item entries of both
     * paged groups, with one exception: salePrice is a BigDecimal here and an int in all of them.
     * Nested under it is a stdSkuProducts list, whose element type drops buyNum, adds
     * goodsChannel, and stores checkStatus and shelveStatus as String.
     * It is also one SKU of a product detail. There count and selected hold what the user chose;
     * the server sends neither. Serializable, nested types included, because a SKU is passed to
     * the order screen.
     */
    public static class ProductsBean implements Serializable {

        /**
         * ProductsBean keeps Object's identity equals and hashCode. Two instances with the same id
         * and skuCode are therefore different keys in a HashSet or HashMap, and list.contains
         * finds only the very same object. The id itself is free text with no format check.
         */
        private String id;
        /**
         * goodsNo, skuCode, productNo, stdProductNo and barCode are independent strings. No method
         * here derives one from another or checks that they agree, so code that matches SKUs must
         * decide which of them to compare, and must compare with equals.
         */
        private String goodsNo;
        private String skuCode;
        private String productNo;
        private String stdProductNo;
        private String barCode;
        private String ruleName;
        /**
         * buyNum and count are separate int fields, and no method here copies one into the other.
         * Reading one tells nothing about the other; both start at 0 until set.
         */
        private int buyNum;
        private String selfSupport;
        /**
         * supplierId, supplierNo and supplierName are stored side by side, with no check that they
         * describe the same supplier. Updating one leaves the other two as they were.
         */
        private String supplierId;
        private String supplierNo;
        private String supplierName;
        private String skuTitle;
        /**
         * Three category levels, each a pair of strings holding a number and a name. Nothing ties
         * a level-2 pair to its level-1 parent. A level whose setters were never called reads
         * null, not an empty string.
         */
        private String lv1CategoryNo;
        private String lv1CategoryName;
        private String lv2CategoryNo;
        private String lv2CategoryName;
        private String lv3CategoryNo;
        private String lv3CategoryName;
        /**
         * An int, so an entry whose status was never set reads 0, the same as a real status of 0.
         * The nested stdSkuProducts type keeps this status as a String, so a comparison across
         * levels needs a conversion. String.valueOf(1).equals("1") is true, but
         * Integer.valueOf(1).equals("1") is false, because an Integer never equals a String.
         */
        private int checkStatus;
        private String checkOpinion;
        /**
         * Follows the same int rules as checkStatus: it reads 0 both when unset and when set to 0,
         * and the nested type keeps it as a String.
         */
        private int shelveStatus;
        /**
         * Stored as text and never parsed. Ordering shelf times with compareTo therefore goes
         * character by character: "9" sorts after "10" unless both strings use the same
         * fixed-width format.
         */
        private String shelfTime;
        /**
         * An int rather than a boolean, so any value from Integer.MIN_VALUE to Integer.MAX_VALUE
         * can be stored. The class does not limit it to two states.
         */
        private int isEnquiry;
        /**
         * Unlike isEnquiry, this flag is a String. A check against it must use equals on text, and
         * null means it was never set.
         */
        private String isUsed;
        /**
         * Free text. No unit or format is imposed, and null is accepted.
         */
        private String size;
        private String brandId;
        private String brandName;
        private String productInfo;
        private String minUnit;
        /**
         * Kept as text. Integer.parseInt throws NumberFormatException for null, for "" and for
         * "12.0", so code that turns stock into a number must handle those cases before using it.
         */
        private String stock;
        /**
         * withTax and taxRate are ints, so only whole numbers fit: a value such as 6.5 cannot be
         * kept in taxRate. Both read 0 when they were never set.
         */
        private int withTax;
        private int taxRate;
        /**
         * Stored exactly as given. The class neither checks that it is a well-formed URL nor loads
         * anything from it.
         */
        private String pictureUrl;
        /**
         * Text, while salePrice is a BigDecimal, so comparing the two means parsing first. new
         * BigDecimal(referencePrice) throws NullPointerException when the field is null, and
         * NumberFormatException for text that is not a number.
         */
        private String referencePrice;
        /**
         * Unlike the int fields, this reads null until set, so arithmetic must check it first.
         * BigDecimal.equals also compares scale: 9.9 and 9.90 are not equal, though compareTo
         * returns 0 for them. For count 3 at a price of 2.50,
         * salePrice.multiply(BigDecimal.valueOf(3)) gives 7.50.
         */
        private BigDecimal salePrice;
        /**
         * Holds an object of a class with no fields, so it carries no values. Only whether it is
         * null can be read from it.
         */
        private UnitConvertBeanXXXXXXXX unitConvert;
        /**
         * basicAttr, packJson, saleAttr and saleStrategy are lists of classes with no fields. From
         * them only null versus non-null, the number of elements and element identity can be told;
         * no attribute values are kept.
         */
        private List<BasicAttrBeanXXXXXXXX> basicAttr;
        private List<PackJsonBeanXXXXXXXX> packJson;
        private List<SaleAttrBeanXXXXXXXX> saleAttr;
        private List<SaleStrategyBeanXXXXXXXX> saleStrategy;
        /**
         * Lifting one of these nested entries into the products list means filling a new
         * ProductsBean field by field. The String statuses become ints (Integer.parseInt("2")
         * gives 2), and the int price becomes a BigDecimal with BigDecimal.valueOf(salePrice). Its
         * goodsChannel has no field to go to in ProductsBean.
         */
        private List<StdSkuProductsBeanXXXXXXXXX> stdSkuProducts;
        /**
         * The quantity chosen on the product detail screen.
         */
        private int count;
        /**
         * 1 when this SKU is the one chosen on the product detail screen, else 0.
         */
        private int selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getStdProductNo() {
            return stdProductNo;
        }

        public void setStdProductNo(String stdProductNo) {
            this.stdProductNo = stdProductNo;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getSelfSupport() {
            return selfSupport;
        }

        public void setSelfSupport(String selfSupport) {
            this.selfSupport = selfSupport;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierNo() {
            return supplierNo;
        }

        public void setSupplierNo(String supplierNo) {
            this.supplierNo = supplierNo;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }

        public String getLv1CategoryNo() {
            return lv1CategoryNo;
        }

        public void setLv1CategoryNo(String lv1CategoryNo) {
            this.lv1CategoryNo = lv1CategoryNo;
        }

        public String getLv1CategoryName() {
            return lv1CategoryName;
        }

        public void setLv1CategoryName(String lv1CategoryName) {
            this.lv1CategoryName = lv1CategoryName;
        }

        public String getLv2CategoryNo() {
            return lv2CategoryNo;
        }

        public void setLv2CategoryNo(String lv2CategoryNo) {
            this.lv2CategoryNo = lv2CategoryNo;
        }

        public String getLv2CategoryName() {
            return lv2CategoryName;
        }

        public void setLv2CategoryName(String lv2CategoryName) {
            this.lv2CategoryName = lv2CategoryName;
        }

        public String getLv3CategoryNo() {
            return lv3CategoryNo;
        }

        public void setLv3CategoryNo(String lv3CategoryNo) {
            this.lv3CategoryNo = lv3CategoryNo;
        }

        public String getLv3CategoryName() {
            return lv3CategoryName;
        }

        public void setLv3CategoryName(String lv3CategoryName) {
            this.lv3CategoryName = lv3CategoryName;
        }

        /**
         * Returns 0 when the status was never set. Callers cannot tell that case from a stored 0.
         */
        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckOpinion() {
            return checkOpinion;
        }

        public void setCheckOpinion(String checkOpinion) {
            this.checkOpinion = checkOpinion;
        }

        public int getShelveStatus() {
            return shelveStatus;
        }

        public void setShelveStatus(int shelveStatus) {
            this.shelveStatus = shelveStatus;
        }

        public String getShelfTime() {
            return shelfTime;
        }

        public void setShelfTime(String shelfTime) {
            this.shelfTime = shelfTime;
        }

        public int getIsEnquiry() {
            return isEnquiry;
        }

        public void setIsEnquiry(int isEnquiry) {
            this.isEnquiry = isEnquiry;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getMinUnit() {
            return minUnit;
        }

        public void setMinUnit(String minUnit) {
            this.minUnit = minUnit;
        }

        public String getStock() {
            return stock;
        }

        /**
         * Accepts any text, including null or a non-numeric string. Nothing checks the value when
         * it is set, so errors appear only where the value is parsed.
         */
        public void setStock(String stock) {
            this.stock = stock;
        }

        public int getWithTax() {
            return withTax;
        }

        public void setWithTax(int withTax) {
            this.withTax = withTax;
        }

        public int getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(int taxRate) {
            this.taxRate = taxRate;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        /**
         * BigDecimal is immutable, so handing out the stored reference lets no caller alter this
         * price through it. Only setSalePrice replaces it.
         */
        public BigDecimal getSalePrice() {
            return salePrice;
        }

        /**
         * Accepts null and any scale. 5 and 5.00 are stored as given, and the difference shows in
         * equals and in toString.
         */
        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public UnitConvertBeanXXXXXXXX getUnitConvert() {
            return unitConvert;
        }

        public void setUnitConvert(UnitConvertBeanXXXXXXXX unitConvert) {
            this.unitConvert = unitConvert;
        }

        /**
         * Returns the stored list, or null, without copying it.
         */
        public List<BasicAttrBeanXXXXXXXX> getBasicAttr() {
            return basicAttr;
        }

        public void setBasicAttr(List<BasicAttrBeanXXXXXXXX> basicAttr) {
            this.basicAttr = basicAttr;
        }

        public List<PackJsonBeanXXXXXXXX> getPackJson() {
            return packJson;
        }

        public void setPackJson(List<PackJsonBeanXXXXXXXX> packJson) {
            this.packJson = packJson;
        }

        public List<SaleAttrBeanXXXXXXXX> getSaleAttr() {
            return saleAttr;
        }

        public void setSaleAttr(List<SaleAttrBeanXXXXXXXX> saleAttr) {
            this.saleAttr = saleAttr;
        }

        public List<SaleStrategyBeanXXXXXXXX> getSaleStrategy() {
            return saleStrategy;
        }

        public void setSaleStrategy(List<SaleStrategyBeanXXXXXXXX> saleStrategy) {
            this.saleStrategy = saleStrategy;
        }

        /**
         * Returns the live list, or null when none was set. An empty list and null are distinct
         * states here, and callers must handle both.
         */
        public List<StdSkuProductsBeanXXXXXXXXX> getStdSkuProducts() {
            return stdSkuProducts;
        }

        public void setStdSkuProducts(List<StdSkuProductsBeanXXXXXXXXX> stdSkuProducts) {
            this.stdSkuProducts = stdSkuProducts;
        }

        public int getCount() {
            return count;
        }

        /**
         * No bounds are applied: setCount(-1) and setCount(0) are stored as they are. Code that
         * turns count into an amount must reject values below 1 itself.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public int getSelected() {
            return selected;
        }

        /**
         * Takes any int; the class does not hold it to 0 or 1, so setSelected(2) is kept. One
         * ProductsBean knows nothing of its sibling SKUs, so clearing a previous choice among
         * several is left to the caller.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }

        /**
         * Declares no fields. It implements Serializable because Java serialization fails on any
         * reachable object that is not Serializable, so a ProductsBean with a non-null unitConvert
         * can still be written.
         */
        public static class UnitConvertBeanXXXXXXXX implements Serializable {
        }

        /**
         * Has no fields, like the other attribute types here. It is Serializable for the same
         * reason: the elements of basicAttr are reached when a ProductsBean is serialized.
         */
        public static class BasicAttrBeanXXXXXXXX implements Serializable {
        }

        /**
         * No fields and Serializable, so the elements of packJson carry no values but do not block
         * serialization.
         */
        public static class PackJsonBeanXXXXXXXX implements Serializable {
        }

        /**
         * No fields and Serializable. The elements of saleAttr hold no values.
         */
        public static class SaleAttrBeanXXXXXXXX implements Serializable {
        }

        /**
         * No fields and Serializable. The elements of saleStrategy hold no values.
         */
        public static class SaleStrategyBeanXXXXXXXX implements Serializable {
        }

        /**
         * Element type of ProductsBean's stdSkuProducts. It is Serializable like its parent and
         * keeps Object's identity equality. Its own stdSkuProducts field points to a class with no
         * fields, so SKU data in the ProductsBean branch reaches only one level below
         * ProductsBean; anything deeper cannot be held.
         */
        public static class StdSkuProductsBeanXXXXXXXXX implements Serializable {

            private String id;
            private String goodsNo;
            private String skuCode;
            private String productNo;
            private String stdProductNo;
            private String barCode;
            private String ruleName;
            private String selfSupport;
            private String supplierId;
            private String supplierNo;
            private String supplierName;
            private String skuTitle;
            private String lv1CategoryNo;
            private String lv1CategoryName;
            private String lv2CategoryNo;
            private String lv2CategoryName;
            private String lv3CategoryNo;
            private String lv3CategoryName;
            /**
             * A String here, unlike the int in ProductsBean. Unset reads null rather than 0, and
             * "1" and "01" are different values to equals.
             */
            private String checkStatus;
            private String checkOpinion;
            /**
             * An int found only in the nested std types, not in ProductsBean or in the group
             * entries. It reads 0 when never set.
             */
            private int goodsChannel;
            /**
             * Text, like checkStatus in this type. Compare it with equals and expect null when it
             * is unset.
             */
            private String shelveStatus;
            private String shelfTime;
            private int isEnquiry;
            private String isUsed;
            private String size;
            private String brandId;
            private String brandName;
            private String productInfo;
            private String minUnit;
            private String stock;
            private int withTax;
            private int taxRate;
            private String pictureUrl;
            private String referencePrice;
            /**
             * An int here but a BigDecimal in ProductsBean. Converting this value up with
             * BigDecimal.valueOf(salePrice) is exact. Going the other way, intValue() silently
             * turns 9.90 into 9, and intValueExact() throws ArithmeticException for it.
             */
            private int salePrice;
            private UnitConvertBeanXXXXXXXXX unitConvert;
            private List<BasicAttrBeanXXXXXXXXX> basicAttr;
            private List<PackJsonBeanXXXXXXXXX> packJson;
            private List<SaleAttrBeanXXXXXXXXX> saleAttr;
            private List<SaleStrategyBeanXXXXXXXXX> saleStrategy;
            /**
             * Points to a class with no fields, so its elements hold no SKU values.
             */
            private List<StdSkuProductsBeanXXXXXXXX> stdSkuProducts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getStdProductNo() {
                return stdProductNo;
            }

            public void setStdProductNo(String stdProductNo) {
                this.stdProductNo = stdProductNo;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public String getSelfSupport() {
                return selfSupport;
            }

            public void setSelfSupport(String selfSupport) {
                this.selfSupport = selfSupport;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierNo() {
                return supplierNo;
            }

            public void setSupplierNo(String supplierNo) {
                this.supplierNo = supplierNo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getLv1CategoryNo() {
                return lv1CategoryNo;
            }

            public void setLv1CategoryNo(String lv1CategoryNo) {
                this.lv1CategoryNo = lv1CategoryNo;
            }

            public String getLv1CategoryName() {
                return lv1CategoryName;
            }

            public void setLv1CategoryName(String lv1CategoryName) {
                this.lv1CategoryName = lv1CategoryName;
            }

            public String getLv2CategoryNo() {
                return lv2CategoryNo;
            }

            public void setLv2CategoryNo(String lv2CategoryNo) {
                this.lv2CategoryNo = lv2CategoryNo;
            }

            public String getLv2CategoryName() {
                return lv2CategoryName;
            }

            public void setLv2CategoryName(String lv2CategoryName) {
                this.lv2CategoryName = lv2CategoryName;
            }

            public String getLv3CategoryNo() {
                return lv3CategoryNo;
            }

            public void setLv3CategoryNo(String lv3CategoryNo) {
                this.lv3CategoryNo = lv3CategoryNo;
            }

            public String getLv3CategoryName() {
                return lv3CategoryName;
            }

            public void setLv3CategoryName(String lv3CategoryName) {
                this.lv3CategoryName = lv3CategoryName;
            }

            /**
             * Returns the status as text, which may be null.
             */
            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckOpinion() {
                return checkOpinion;
            }

            public void setCheckOpinion(String checkOpinion) {
                this.checkOpinion = checkOpinion;
            }

            /**
             * Returns 0 both for a stored 0 and for a value that was never set.
             */
            public int getGoodsChannel() {
                return goodsChannel;
            }

            public void setGoodsChannel(int goodsChannel) {
                this.goodsChannel = goodsChannel;
            }

            public String getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(String shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public String getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(String shelfTime) {
                this.shelfTime = shelfTime;
            }

            public int getIsEnquiry() {
                return isEnquiry;
            }

            public void setIsEnquiry(int isEnquiry) {
                this.isEnquiry = isEnquiry;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(String productInfo) {
                this.productInfo = productInfo;
            }

            public String getMinUnit() {
                return minUnit;
            }

            public void setMinUnit(String minUnit) {
                this.minUnit = minUnit;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public int getWithTax() {
                return withTax;
            }

            public void setWithTax(int withTax) {
                this.withTax = withTax;
            }

            public int getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            public int getSalePrice() {
                return salePrice;
            }

            /**
             * Any int is accepted, including negatives. No conversion from the parent's BigDecimal
             * happens here.
             */
            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public UnitConvertBeanXXXXXXXXX getUnitConvert() {
                return unitConvert;
            }

            public void setUnitConvert(UnitConvertBeanXXXXXXXXX unitConvert) {
                this.unitConvert = unitConvert;
            }

            public List<BasicAttrBeanXXXXXXXXX> getBasicAttr() {
                return basicAttr;
            }

            public void setBasicAttr(List<BasicAttrBeanXXXXXXXXX> basicAttr) {
                this.basicAttr = basicAttr;
            }

            public List<PackJsonBeanXXXXXXXXX> getPackJson() {
                return packJson;
            }

            public void setPackJson(List<PackJsonBeanXXXXXXXXX> packJson) {
                this.packJson = packJson;
            }

            public List<SaleAttrBeanXXXXXXXXX> getSaleAttr() {
                return saleAttr;
            }

            public void setSaleAttr(List<SaleAttrBeanXXXXXXXXX> saleAttr) {
                this.saleAttr = saleAttr;
            }

            public List<SaleStrategyBeanXXXXXXXXX> getSaleStrategy() {
                return saleStrategy;
            }

            public void setSaleStrategy(List<SaleStrategyBeanXXXXXXXXX> saleStrategy) {
                this.saleStrategy = saleStrategy;
            }

            /**
             * Returns the list as stored. Its elements have no fields and so expose no getters.
             */
            public List<StdSkuProductsBeanXXXXXXXX> getStdSkuProducts() {
                return stdSkuProducts;
            }

            public void setStdSkuProducts(List<StdSkuProductsBeanXXXXXXXX> stdSkuProducts) {
                this.stdSkuProducts = stdSkuProducts;
            }

            /**
             * No fields and Serializable, so serializing a ProductsBean still succeeds when this
             * object is reached through a nested stdSkuProducts entry.
             */
            public static class UnitConvertBeanXXXXXXXXX implements Serializable {
            }

            public static class BasicAttrBeanXXXXXXXXX implements Serializable {
            }

            public static class PackJsonBeanXXXXXXXXX implements Serializable {
            }

            public static class SaleAttrBeanXXXXXXXXX implements Serializable {
            }

            public static class SaleStrategyBeanXXXXXXXXX implements Serializable {
            }

            /**
             * The innermost type of the ProductsBean branch. It has no fields, which ends the SKU
             * nesting.
             */
            public static class StdSkuProductsBeanXXXXXXXX implements Serializable {
            }
        }
    }

    /**
     * First paged group. It stores page data and two entry lists exactly as given, and performs no
     * paging itself. It is not Serializable and keeps identity equality. Nothing checks that
     * total, pageSize or the list sizes agree: a total of 10 with 25 list entries is stored
     * without complaint.
     */
    public static class SelfProuductsBean {

        /**
         * total, pageNum and pageSize start at 0. Nothing here derives a page count. A caller
         * using (total + pageSize - 1) / pageSize gets 3 for total 45 and pageSize 20, and must
         * handle pageSize 0, the unset value, which makes the division throw ArithmeticException.
         */
        private int total;
        /**
         * Nothing here fixes whether the first page is 0 or 1, and no check keeps pageNum within
         * the number of pages.
         */
        private int pageNum;
        private int pageSize;
        /**
         * items and list hold types with the same fields but different class names. Nothing in
         * this class says which list is filled, so a reader should check both for null and for
         * emptiness.
         */
        private List<ItemsBean> items;
        private List<ListBean> list;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the caller's view of the same list, not a copy, or null.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list. Nothing checks that its size matches pageSize or total.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entry of the list field. Unlike ProductsBean it is not Serializable, so writing one with
         * ObjectOutputStream throws NotSerializableException. It keeps identity equality, so two
         * ListBean objects with equal fields stay distinct in sets and maps. As a separate class
         * from ItemsBean and ProductsBean, it cannot be placed in their lists.
         */
        public static class ListBean {

            private String id;
            private String goodsNo;
            private String skuCode;
            private String productNo;
            private String stdProductNo;
            private String barCode;
            private String ruleName;
            /**
             * Starts at 0 and accepts any int. This class never changes it except through its
             * setter.
             */
            private int buyNum;
            private String selfSupport;
            private String supplierId;
            private String supplierNo;
            private String supplierName;
            private String skuTitle;
            private String lv1CategoryNo;
            private String lv1CategoryName;
            private String lv2CategoryNo;
            private String lv2CategoryName;
            private String lv3CategoryNo;
            private String lv3CategoryName;
            /**
             * An int status. The nested StdSkuProductsBeanXXX keeps the same status as a String,
             * so compare across levels by converting: Integer.parseInt("1") == 1 is true.
             */
            private int checkStatus;
            private String checkOpinion;
            private int shelveStatus;
            private String shelfTime;
            private int isEnquiry;
            private String isUsed;
            private String size;
            private String brandId;
            private String brandName;
            private String productInfo;
            private String minUnit;
            private String stock;
            private int withTax;
            private int taxRate;
            private String pictureUrl;
            private String referencePrice;
            /**
             * Whole-number price, so a value with a fractional part has no place here. Converting
             * to ProductsBean's BigDecimal uses BigDecimal.valueOf(salePrice), which turns 12 into
             * 12 with scale 0.
             */
            private int salePrice;
            /**
             * An object with no fields, so only whether it is null can be read from it.
             */
            private UnitConvertBeanXX unitConvert;
            private List<BasicAttrBeanXX> basicAttr;
            private List<PackJsonBeanXX> packJson;
            private List<SaleAttrBeanXX> saleAttr;
            private List<SaleStrategyBeanXX> saleStrategy;
            /**
             * Its elements are StdSkuProductsBeanXXX, which holds a full set of SKU fields plus
             * one more list level beneath it.
             */
            private List<StdSkuProductsBeanXXX> stdSkuProducts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getStdProductNo() {
                return stdProductNo;
            }

            public void setStdProductNo(String stdProductNo) {
                this.stdProductNo = stdProductNo;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            /**
             * Returns 0 when buyNum was never set.
             */
            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public String getSelfSupport() {
                return selfSupport;
            }

            public void setSelfSupport(String selfSupport) {
                this.selfSupport = selfSupport;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierNo() {
                return supplierNo;
            }

            public void setSupplierNo(String supplierNo) {
                this.supplierNo = supplierNo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getLv1CategoryNo() {
                return lv1CategoryNo;
            }

            public void setLv1CategoryNo(String lv1CategoryNo) {
                this.lv1CategoryNo = lv1CategoryNo;
            }

            public String getLv1CategoryName() {
                return lv1CategoryName;
            }

            public void setLv1CategoryName(String lv1CategoryName) {
                this.lv1CategoryName = lv1CategoryName;
            }

            public String getLv2CategoryNo() {
                return lv2CategoryNo;
            }

            public void setLv2CategoryNo(String lv2CategoryNo) {
                this.lv2CategoryNo = lv2CategoryNo;
            }

            public String getLv2CategoryName() {
                return lv2CategoryName;
            }

            public void setLv2CategoryName(String lv2CategoryName) {
                this.lv2CategoryName = lv2CategoryName;
            }

            public String getLv3CategoryNo() {
                return lv3CategoryNo;
            }

            public void setLv3CategoryNo(String lv3CategoryNo) {
                this.lv3CategoryNo = lv3CategoryNo;
            }

            public String getLv3CategoryName() {
                return lv3CategoryName;
            }

            public void setLv3CategoryName(String lv3CategoryName) {
                this.lv3CategoryName = lv3CategoryName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckOpinion() {
                return checkOpinion;
            }

            public void setCheckOpinion(String checkOpinion) {
                this.checkOpinion = checkOpinion;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public String getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(String shelfTime) {
                this.shelfTime = shelfTime;
            }

            public int getIsEnquiry() {
                return isEnquiry;
            }

            public void setIsEnquiry(int isEnquiry) {
                this.isEnquiry = isEnquiry;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(String productInfo) {
                this.productInfo = productInfo;
            }

            public String getMinUnit() {
                return minUnit;
            }

            public void setMinUnit(String minUnit) {
                this.minUnit = minUnit;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public int getWithTax() {
                return withTax;
            }

            public void setWithTax(int withTax) {
                this.withTax = withTax;
            }

            public int getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            /**
             * Returns the stored int with no rounding or scaling.
             */
            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public UnitConvertBeanXX getUnitConvert() {
                return unitConvert;
            }

            public void setUnitConvert(UnitConvertBeanXX unitConvert) {
                this.unitConvert = unitConvert;
            }

            public List<BasicAttrBeanXX> getBasicAttr() {
                return basicAttr;
            }

            public void setBasicAttr(List<BasicAttrBeanXX> basicAttr) {
                this.basicAttr = basicAttr;
            }

            public List<PackJsonBeanXX> getPackJson() {
                return packJson;
            }

            public void setPackJson(List<PackJsonBeanXX> packJson) {
                this.packJson = packJson;
            }

            public List<SaleAttrBeanXX> getSaleAttr() {
                return saleAttr;
            }

            public void setSaleAttr(List<SaleAttrBeanXX> saleAttr) {
                this.saleAttr = saleAttr;
            }

            public List<SaleStrategyBeanXX> getSaleStrategy() {
                return saleStrategy;
            }

            public void setSaleStrategy(List<SaleStrategyBeanXX> saleStrategy) {
                this.saleStrategy = saleStrategy;
            }

            /**
             * Returns the live list, or null when none was set.
             */
            public List<StdSkuProductsBeanXXX> getStdSkuProducts() {
                return stdSkuProducts;
            }

            public void setStdSkuProducts(List<StdSkuProductsBeanXXX> stdSkuProducts) {
                this.stdSkuProducts = stdSkuProducts;
            }

            /**
             * No fields and, unlike its counterpart in ProductsBean, not Serializable. These
             * attribute types carry no data.
             */
            public static class UnitConvertBeanXX {
            }

            public static class BasicAttrBeanXX {
            }

            public static class PackJsonBeanXX {
            }

            public static class SaleAttrBeanXX {
            }

            public static class SaleStrategyBeanXX {
            }

            /**
             * Nested SKU type under ListBean. It has the same fields as
             * StdSkuProductsBeanXXXXXXXXX under ProductsBean, but it is not Serializable. The two
             * are unrelated classes, so one cannot be assigned where the other is expected.
             */
            public static class StdSkuProductsBeanXXX {

                private String id;
                private String goodsNo;
                private String skuCode;
                private String productNo;
                private String stdProductNo;
                private String barCode;
                private String ruleName;
                private String selfSupport;
                private String supplierId;
                private String supplierNo;
                private String supplierName;
                private String skuTitle;
                private String lv1CategoryNo;
                private String lv1CategoryName;
                private String lv2CategoryNo;
                private String lv2CategoryName;
                private String lv3CategoryNo;
                private String lv3CategoryName;
                /**
                 * A String status that is null when unset; the parent ListBean keeps the same
                 * status as an int.
                 */
                private String checkStatus;
                private String checkOpinion;
                /**
                 * goodsChannel exists at this nested level but not in ListBean, so copying this
                 * entry up to a ListBean drops it.
                 */
                private int goodsChannel;
                private String shelveStatus;
                private String shelfTime;
                private int isEnquiry;
                private String isUsed;
                private String size;
                private String brandId;
                private String brandName;
                private String productInfo;
                private String minUnit;
                private String stock;
                private int withTax;
                private int taxRate;
                private String pictureUrl;
                private String referencePrice;
                /**
                 * An int price, the same type as in ListBean, so copying it between these two
                 * levels needs no conversion.
                 */
                private int salePrice;
                private UnitConvertBeanXXX unitConvert;
                private List<BasicAttrBeanXXX> basicAttr;
                private List<PackJsonBeanXXX> packJson;
                private List<SaleAttrBeanXXX> saleAttr;
                private List<SaleStrategyBeanXXX> saleStrategy;
                /**
                 * Its elements are StdSkuProductsBeanXX, which has no fields, so SKU data under
                 * ListBean stops at this level.
                 */
                private List<StdSkuProductsBeanXX> stdSkuProducts;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public String getProductNo() {
                    return productNo;
                }

                public void setProductNo(String productNo) {
                    this.productNo = productNo;
                }

                public String getStdProductNo() {
                    return stdProductNo;
                }

                public void setStdProductNo(String stdProductNo) {
                    this.stdProductNo = stdProductNo;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public void setRuleName(String ruleName) {
                    this.ruleName = ruleName;
                }

                public String getSelfSupport() {
                    return selfSupport;
                }

                public void setSelfSupport(String selfSupport) {
                    this.selfSupport = selfSupport;
                }

                public String getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId;
                }

                public String getSupplierNo() {
                    return supplierNo;
                }

                public void setSupplierNo(String supplierNo) {
                    this.supplierNo = supplierNo;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getSkuTitle() {
                    return skuTitle;
                }

                public void setSkuTitle(String skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public String getLv1CategoryNo() {
                    return lv1CategoryNo;
                }

                public void setLv1CategoryNo(String lv1CategoryNo) {
                    this.lv1CategoryNo = lv1CategoryNo;
                }

                public String getLv1CategoryName() {
                    return lv1CategoryName;
                }

                public void setLv1CategoryName(String lv1CategoryName) {
                    this.lv1CategoryName = lv1CategoryName;
                }

                public String getLv2CategoryNo() {
                    return lv2CategoryNo;
                }

                public void setLv2CategoryNo(String lv2CategoryNo) {
                    this.lv2CategoryNo = lv2CategoryNo;
                }

                public String getLv2CategoryName() {
                    return lv2CategoryName;
                }

                public void setLv2CategoryName(String lv2CategoryName) {
                    this.lv2CategoryName = lv2CategoryName;
                }

                public String getLv3CategoryNo() {
                    return lv3CategoryNo;
                }

                public void setLv3CategoryNo(String lv3CategoryNo) {
                    this.lv3CategoryNo = lv3CategoryNo;
                }

                public String getLv3CategoryName() {
                    return lv3CategoryName;
                }

                public void setLv3CategoryName(String lv3CategoryName) {
                    this.lv3CategoryName = lv3CategoryName;
                }

                public String getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(String checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public String getCheckOpinion() {
                    return checkOpinion;
                }

                public void setCheckOpinion(String checkOpinion) {
                    this.checkOpinion = checkOpinion;
                }

                /**
                 * Returns 0 when never set, the same as a stored 0.
                 */
                public int getGoodsChannel() {
                    return goodsChannel;
                }

                public void setGoodsChannel(int goodsChannel) {
                    this.goodsChannel = goodsChannel;
                }

                public String getShelveStatus() {
                    return shelveStatus;
                }

                public void setShelveStatus(String shelveStatus) {
                    this.shelveStatus = shelveStatus;
                }

                public String getShelfTime() {
                    return shelfTime;
                }

                public void setShelfTime(String shelfTime) {
                    this.shelfTime = shelfTime;
                }

                public int getIsEnquiry() {
                    return isEnquiry;
                }

                public void setIsEnquiry(int isEnquiry) {
                    this.isEnquiry = isEnquiry;
                }

                public String getIsUsed() {
                    return isUsed;
                }

                public void setIsUsed(String isUsed) {
                    this.isUsed = isUsed;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getProductInfo() {
                    return productInfo;
                }

                public void setProductInfo(String productInfo) {
                    this.productInfo = productInfo;
                }

                public String getMinUnit() {
                    return minUnit;
                }

                public void setMinUnit(String minUnit) {
                    this.minUnit = minUnit;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public int getWithTax() {
                    return withTax;
                }

                public void setWithTax(int withTax) {
                    this.withTax = withTax;
                }

                public int getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(int taxRate) {
                    this.taxRate = taxRate;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public String getReferencePrice() {
                    return referencePrice;
                }

                public void setReferencePrice(String referencePrice) {
                    this.referencePrice = referencePrice;
                }

                public int getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(int salePrice) {
                    this.salePrice = salePrice;
                }

                public UnitConvertBeanXXX getUnitConvert() {
                    return unitConvert;
                }

                public void setUnitConvert(UnitConvertBeanXXX unitConvert) {
                    this.unitConvert = unitConvert;
                }

                public List<BasicAttrBeanXXX> getBasicAttr() {
                    return basicAttr;
                }

                public void setBasicAttr(List<BasicAttrBeanXXX> basicAttr) {
                    this.basicAttr = basicAttr;
                }

                public List<PackJsonBeanXXX> getPackJson() {
                    return packJson;
                }

                public void setPackJson(List<PackJsonBeanXXX> packJson) {
                    this.packJson = packJson;
                }

                public List<SaleAttrBeanXXX> getSaleAttr() {
                    return saleAttr;
                }

                public void setSaleAttr(List<SaleAttrBeanXXX> saleAttr) {
                    this.saleAttr = saleAttr;
                }

                public List<SaleStrategyBeanXXX> getSaleStrategy() {
                    return saleStrategy;
                }

                public void setSaleStrategy(List<SaleStrategyBeanXXX> saleStrategy) {
                    this.saleStrategy = saleStrategy;
                }

                /**
                 * Returns the stored list of field-less objects, or null.
                 */
                public List<StdSkuProductsBeanXX> getStdSkuProducts() {
                    return stdSkuProducts;
                }

                public void setStdSkuProducts(List<StdSkuProductsBeanXX> stdSkuProducts) {
                    this.stdSkuProducts = stdSkuProducts;
                }

                public static class UnitConvertBeanXXX {
                }

                public static class BasicAttrBeanXXX {
                }

                public static class PackJsonBeanXXX {
                }

                public static class SaleAttrBeanXXX {
                }

                public static class SaleStrategyBeanXXX {
                }

                /**
                 * No fields; the last level of the ListBean branch.
                 */
                public static class StdSkuProductsBeanXX {
                }
            }
        }

        /**
         * Entry of the items field. It has the same fields and types as ListBean, but as a
         * separate class an ItemsBean cannot go into list, nor a ListBean into items; moving one
         * means copying it field by field. It is not Serializable, and equality is by identity.
         */
        public static class ItemsBean {

            private String id;
            private String goodsNo;
            private String skuCode;
            private String productNo;
            private String stdProductNo;
            private String barCode;
            private String ruleName;
            /**
             * Defaults to 0. No method reads or updates it except its own getter and setter.
             */
            private int buyNum;
            private String selfSupport;
            private String supplierId;
            private String supplierNo;
            private String supplierName;
            private String skuTitle;
            private String lv1CategoryNo;
            private String lv1CategoryName;
            private String lv2CategoryNo;
            private String lv2CategoryName;
            private String lv3CategoryNo;
            private String lv3CategoryName;
            /**
             * An int here but a String in StdSkuProductsBeanX beneath it.
             * Integer.valueOf(checkStatus).equals(nested.getCheckStatus()) is false even for
             * matching digits, because an Integer never equals a String.
             */
            private int checkStatus;
            private String checkOpinion;
            private int shelveStatus;
            private String shelfTime;
            private int isEnquiry;
            private String isUsed;
            private String size;
            private String brandId;
            private String brandName;
            private String productInfo;
            private String minUnit;
            private String stock;
            private int withTax;
            private int taxRate;
            private String pictureUrl;
            private String referencePrice;
            /**
             * A whole-number price, matching the int in StdSkuProductsBeanX below but not the
             * BigDecimal in ProductsBean.
             */
            private int salePrice;
            private UnitConvertBean unitConvert;
            private List<BasicAttrBean> basicAttr;
            private List<PackJsonBean> packJson;
            private List<SaleAttrBean> saleAttr;
            private List<SaleStrategyBean> saleStrategy;
            /**
             * Its elements are StdSkuProductsBeanX, whose own stdSkuProducts list holds
             * StdSkuProductsBean, a class with no fields.
             */
            private List<StdSkuProductsBeanX> stdSkuProducts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getStdProductNo() {
                return stdProductNo;
            }

            public void setStdProductNo(String stdProductNo) {
                this.stdProductNo = stdProductNo;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            /**
             * Returns the stored quantity, or 0 when unset.
             */
            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public String getSelfSupport() {
                return selfSupport;
            }

            public void setSelfSupport(String selfSupport) {
                this.selfSupport = selfSupport;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierNo() {
                return supplierNo;
            }

            public void setSupplierNo(String supplierNo) {
                this.supplierNo = supplierNo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getLv1CategoryNo() {
                return lv1CategoryNo;
            }

            public void setLv1CategoryNo(String lv1CategoryNo) {
                this.lv1CategoryNo = lv1CategoryNo;
            }

            public String getLv1CategoryName() {
                return lv1CategoryName;
            }

            public void setLv1CategoryName(String lv1CategoryName) {
                this.lv1CategoryName = lv1CategoryName;
            }

            public String getLv2CategoryNo() {
                return lv2CategoryNo;
            }

            public void setLv2CategoryNo(String lv2CategoryNo) {
                this.lv2CategoryNo = lv2CategoryNo;
            }

            public String getLv2CategoryName() {
                return lv2CategoryName;
            }

            public void setLv2CategoryName(String lv2CategoryName) {
                this.lv2CategoryName = lv2CategoryName;
            }

            public String getLv3CategoryNo() {
                return lv3CategoryNo;
            }

            public void setLv3CategoryNo(String lv3CategoryNo) {
                this.lv3CategoryNo = lv3CategoryNo;
            }

            public String getLv3CategoryName() {
                return lv3CategoryName;
            }

            public void setLv3CategoryName(String lv3CategoryName) {
                this.lv3CategoryName = lv3CategoryName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckOpinion() {
                return checkOpinion;
            }

            public void setCheckOpinion(String checkOpinion) {
                this.checkOpinion = checkOpinion;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public String getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(String shelfTime) {
                this.shelfTime = shelfTime;
            }

            public int getIsEnquiry() {
                return isEnquiry;
            }

            public void setIsEnquiry(int isEnquiry) {
                this.isEnquiry = isEnquiry;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(String productInfo) {
                this.productInfo = productInfo;
            }

            public String getMinUnit() {
                return minUnit;
            }

            public void setMinUnit(String minUnit) {
                this.minUnit = minUnit;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public int getWithTax() {
                return withTax;
            }

            public void setWithTax(int withTax) {
                this.withTax = withTax;
            }

            public int getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            /**
             * Returns the stored whole-number price unchanged.
             */
            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public UnitConvertBean getUnitConvert() {
                return unitConvert;
            }

            public void setUnitConvert(UnitConvertBean unitConvert) {
                this.unitConvert = unitConvert;
            }

            public List<BasicAttrBean> getBasicAttr() {
                return basicAttr;
            }

            public void setBasicAttr(List<BasicAttrBean> basicAttr) {
                this.basicAttr = basicAttr;
            }

            public List<PackJsonBean> getPackJson() {
                return packJson;
            }

            public void setPackJson(List<PackJsonBean> packJson) {
                this.packJson = packJson;
            }

            public List<SaleAttrBean> getSaleAttr() {
                return saleAttr;
            }

            public void setSaleAttr(List<SaleAttrBean> saleAttr) {
                this.saleAttr = saleAttr;
            }

            public List<SaleStrategyBean> getSaleStrategy() {
                return saleStrategy;
            }

            public void setSaleStrategy(List<SaleStrategyBean> saleStrategy) {
                this.saleStrategy = saleStrategy;
            }

            /**
             * Returns the live list or null. Changes made through it affect this ItemsBean.
             */
            public List<StdSkuProductsBeanX> getStdSkuProducts() {
                return stdSkuProducts;
            }

            public void setStdSkuProducts(List<StdSkuProductsBeanX> stdSkuProducts) {
                this.stdSkuProducts = stdSkuProducts;
            }

            /**
             * UnitConvertBean through SaleStrategyBean have no fields and hold no values. An
             * object of one tells only that it is non-null.
             */
            public static class UnitConvertBean {
            }

            public static class BasicAttrBean {
            }

            public static class PackJsonBean {
            }

            public static class SaleAttrBean {
            }

            public static class SaleStrategyBean {
            }

            /**
             * Nested SKU entry under ItemsBean. It has the same fields as StdSkuProductsBeanXXX
             * under ListBean but is a separate class, so a list of one cannot take the other.
             */
            public static class StdSkuProductsBeanX {

                private String id;
                private String goodsNo;
                private String skuCode;
                private String productNo;
                private String stdProductNo;
                private String barCode;
                private String ruleName;
                private String selfSupport;
                private String supplierId;
                private String supplierNo;
                private String supplierName;
                private String skuTitle;
                private String lv1CategoryNo;
                private String lv1CategoryName;
                private String lv2CategoryNo;
                private String lv2CategoryName;
                private String lv3CategoryNo;
                private String lv3CategoryName;
                /**
                 * Text status, null when unset, while ItemsBean holds the same status as an int.
                 */
                private String checkStatus;
                private String checkOpinion;
                /**
                 * Appears at this nested level only, so it has no counterpart in ItemsBean. It
                 * reads 0 when unset.
                 */
                private int goodsChannel;
                private String shelveStatus;
                private String shelfTime;
                private int isEnquiry;
                private String isUsed;
                private String size;
                private String brandId;
                private String brandName;
                private String productInfo;
                private String minUnit;
                private String stock;
                private int withTax;
                private int taxRate;
                private String pictureUrl;
                private String referencePrice;
                /**
                 * An int like the parent's price, so copying between ItemsBean and this type needs
                 * no conversion.
                 */
                private int salePrice;
                private UnitConvertBeanX unitConvert;
                private List<BasicAttrBeanX> basicAttr;
                private List<PackJsonBeanX> packJson;
                private List<SaleAttrBeanX> saleAttr;
                private List<SaleStrategyBeanX> saleStrategy;
                /**
                 * Its elements are StdSkuProductsBean, which has no fields, so SKU data under
                 * ItemsBean ends here.
                 */
                private List<StdSkuProductsBean> stdSkuProducts;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public String getProductNo() {
                    return productNo;
                }

                public void setProductNo(String productNo) {
                    this.productNo = productNo;
                }

                public String getStdProductNo() {
                    return stdProductNo;
                }

                public void setStdProductNo(String stdProductNo) {
                    this.stdProductNo = stdProductNo;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public void setRuleName(String ruleName) {
                    this.ruleName = ruleName;
                }

                public String getSelfSupport() {
                    return selfSupport;
                }

                public void setSelfSupport(String selfSupport) {
                    this.selfSupport = selfSupport;
                }

                public String getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId;
                }

                public String getSupplierNo() {
                    return supplierNo;
                }

                public void setSupplierNo(String supplierNo) {
                    this.supplierNo = supplierNo;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getSkuTitle() {
                    return skuTitle;
                }

                public void setSkuTitle(String skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public String getLv1CategoryNo() {
                    return lv1CategoryNo;
                }

                public void setLv1CategoryNo(String lv1CategoryNo) {
                    this.lv1CategoryNo = lv1CategoryNo;
                }

                public String getLv1CategoryName() {
                    return lv1CategoryName;
                }

                public void setLv1CategoryName(String lv1CategoryName) {
                    this.lv1CategoryName = lv1CategoryName;
                }

                public String getLv2CategoryNo() {
                    return lv2CategoryNo;
                }

                public void setLv2CategoryNo(String lv2CategoryNo) {
                    this.lv2CategoryNo = lv2CategoryNo;
                }

                public String getLv2CategoryName() {
                    return lv2CategoryName;
                }

                public void setLv2CategoryName(String lv2CategoryName) {
                    this.lv2CategoryName = lv2CategoryName;
                }

                public String getLv3CategoryNo() {
                    return lv3CategoryNo;
                }

                public void setLv3CategoryNo(String lv3CategoryNo) {
                    this.lv3CategoryNo = lv3CategoryNo;
                }

                public String getLv3CategoryName() {
                    return lv3CategoryName;
                }

                public void setLv3CategoryName(String lv3CategoryName) {
                    this.lv3CategoryName = lv3CategoryName;
                }

                public String getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(String checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public String getCheckOpinion() {
                    return checkOpinion;
                }

                public void setCheckOpinion(String checkOpinion) {
                    this.checkOpinion = checkOpinion;
                }

                public int getGoodsChannel() {
                    return goodsChannel;
                }

                public void setGoodsChannel(int goodsChannel) {
                    this.goodsChannel = goodsChannel;
                }

                public String getShelveStatus() {
                    return shelveStatus;
                }

                public void setShelveStatus(String shelveStatus) {
                    this.shelveStatus = shelveStatus;
                }

                public String getShelfTime() {
                    return shelfTime;
                }

                public void setShelfTime(String shelfTime) {
                    this.shelfTime = shelfTime;
                }

                public int getIsEnquiry() {
                    return isEnquiry;
                }

                public void setIsEnquiry(int isEnquiry) {
                    this.isEnquiry = isEnquiry;
                }

                public String getIsUsed() {
                    return isUsed;
                }

                public void setIsUsed(String isUsed) {
                    this.isUsed = isUsed;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getProductInfo() {
                    return productInfo;
                }

                public void setProductInfo(String productInfo) {
                    this.productInfo = productInfo;
                }

                public String getMinUnit() {
                    return minUnit;
                }

                public void setMinUnit(String minUnit) {
                    this.minUnit = minUnit;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public int getWithTax() {
                    return withTax;
                }

                public void setWithTax(int withTax) {
                    this.withTax = withTax;
                }

                public int getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(int taxRate) {
                    this.taxRate = taxRate;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public String getReferencePrice() {
                    return referencePrice;
                }

                public void setReferencePrice(String referencePrice) {
                    this.referencePrice = referencePrice;
                }

                /**
                 * Returns the stored int. Negative values are returned as given, since the setter
                 * accepts them.
                 */
                public int getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(int salePrice) {
                    this.salePrice = salePrice;
                }

                public UnitConvertBeanX getUnitConvert() {
                    return unitConvert;
                }

                public void setUnitConvert(UnitConvertBeanX unitConvert) {
                    this.unitConvert = unitConvert;
                }

                public List<BasicAttrBeanX> getBasicAttr() {
                    return basicAttr;
                }

                public void setBasicAttr(List<BasicAttrBeanX> basicAttr) {
                    this.basicAttr = basicAttr;
                }

                public List<PackJsonBeanX> getPackJson() {
                    return packJson;
                }

                public void setPackJson(List<PackJsonBeanX> packJson) {
                    this.packJson = packJson;
                }

                public List<SaleAttrBeanX> getSaleAttr() {
                    return saleAttr;
                }

                public void setSaleAttr(List<SaleAttrBeanX> saleAttr) {
                    this.saleAttr = saleAttr;
                }

                public List<SaleStrategyBeanX> getSaleStrategy() {
                    return saleStrategy;
                }

                public void setSaleStrategy(List<SaleStrategyBeanX> saleStrategy) {
                    this.saleStrategy = saleStrategy;
                }

                /**
                 * Returns the stored list, or null, without copying it.
                 */
                public List<StdSkuProductsBean> getStdSkuProducts() {
                    return stdSkuProducts;
                }

                public void setStdSkuProducts(List<StdSkuProductsBean> stdSkuProducts) {
                    this.stdSkuProducts = stdSkuProducts;
                }

                public static class UnitConvertBeanX {
                }

                public static class BasicAttrBeanX {
                }

                public static class PackJsonBeanX {
                }

                public static class SaleAttrBeanX {
                }

                public static class SaleStrategyBeanX {
                }

                /**
                 * No fields; the last level of the ItemsBean branch.
                 */
                public static class StdSkuProductsBean {
                }
            }
        }
    }

    /**
     * Second paged group, with the same members as SelfProuductsBean declared in a different
     * order; the order does not change what the getters return. Like SelfProuductsBean it is not
     * Serializable and does no paging itself. It stores what it is given, including a total
     * smaller than the number of entries in its lists, with no check.
     */
    public static class ThirdProductsBean {

        /**
         * pageNum, pageSize and total start at 0. With pageSize 0, a caller that computes pages by
         * division gets ArithmeticException, so check it before dividing.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * items and list use ItemsBeanX and ListBeanX, separate from the classes in
         * SelfProuductsBean, so entries cannot be shared between the two groups.
         */
        private List<ItemsBeanX> items;
        private List<ListBeanX> list;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list or null; changes made through it affect this group.
         */
        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Keeps the caller's list as is, with no check on its size against pageSize.
         */
        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Entry of ThirdProductsBean's list field, with the same fields as ListBean but a distinct
         * class. It is not Serializable, uses identity equality and cannot be put into
         * SelfProuductsBean's lists.
         */
        public static class ListBeanX {

            private String id;
            private String goodsNo;
            private String skuCode;
            private String productNo;
            private String stdProductNo;
            private String barCode;
            private String ruleName;
            /**
             * Starts at 0 and accepts any int, including negatives.
             */
            private int buyNum;
            private String selfSupport;
            private String supplierId;
            private String supplierNo;
            private String supplierName;
            private String skuTitle;
            private String lv1CategoryNo;
            private String lv1CategoryName;
            private String lv2CategoryNo;
            private String lv2CategoryName;
            private String lv3CategoryNo;
            private String lv3CategoryName;
            /**
             * An int, while StdSkuProductsBeanXXXXXXX below keeps the same status as text. A
             * stored 0 and an unset value look the same here.
             */
            private int checkStatus;
            private String checkOpinion;
            private int shelveStatus;
            private String shelfTime;
            private int isEnquiry;
            private String isUsed;
            private String size;
            private String brandId;
            private String brandName;
            private String productInfo;
            private String minUnit;
            private String stock;
            private int withTax;
            private int taxRate;
            private String pictureUrl;
            private String referencePrice;
            /**
             * A whole-number price. BigDecimal.valueOf(salePrice) gives the ProductsBean form
             * exactly, for example 15 becomes 15 with scale 0.
             */
            private int salePrice;
            private UnitConvertBeanXXXXXX unitConvert;
            private List<BasicAttrBeanXXXXXX> basicAttr;
            private List<PackJsonBeanXXXXXX> packJson;
            private List<SaleAttrBeanXXXXXX> saleAttr;
            private List<SaleStrategyBeanXXXXXX> saleStrategy;
            /**
             * Its elements are StdSkuProductsBeanXXXXXXX, one level of full SKU data; the level
             * below that has no fields.
             */
            private List<StdSkuProductsBeanXXXXXXX> stdSkuProducts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getStdProductNo() {
                return stdProductNo;
            }

            public void setStdProductNo(String stdProductNo) {
                this.stdProductNo = stdProductNo;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public String getSelfSupport() {
                return selfSupport;
            }

            public void setSelfSupport(String selfSupport) {
                this.selfSupport = selfSupport;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierNo() {
                return supplierNo;
            }

            public void setSupplierNo(String supplierNo) {
                this.supplierNo = supplierNo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getLv1CategoryNo() {
                return lv1CategoryNo;
            }

            public void setLv1CategoryNo(String lv1CategoryNo) {
                this.lv1CategoryNo = lv1CategoryNo;
            }

            public String getLv1CategoryName() {
                return lv1CategoryName;
            }

            public void setLv1CategoryName(String lv1CategoryName) {
                this.lv1CategoryName = lv1CategoryName;
            }

            public String getLv2CategoryNo() {
                return lv2CategoryNo;
            }

            public void setLv2CategoryNo(String lv2CategoryNo) {
                this.lv2CategoryNo = lv2CategoryNo;
            }

            public String getLv2CategoryName() {
                return lv2CategoryName;
            }

            public void setLv2CategoryName(String lv2CategoryName) {
                this.lv2CategoryName = lv2CategoryName;
            }

            public String getLv3CategoryNo() {
                return lv3CategoryNo;
            }

            public void setLv3CategoryNo(String lv3CategoryNo) {
                this.lv3CategoryNo = lv3CategoryNo;
            }

            public String getLv3CategoryName() {
                return lv3CategoryName;
            }

            public void setLv3CategoryName(String lv3CategoryName) {
                this.lv3CategoryName = lv3CategoryName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckOpinion() {
                return checkOpinion;
            }

            public void setCheckOpinion(String checkOpinion) {
                this.checkOpinion = checkOpinion;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public String getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(String shelfTime) {
                this.shelfTime = shelfTime;
            }

            public int getIsEnquiry() {
                return isEnquiry;
            }

            public void setIsEnquiry(int isEnquiry) {
                this.isEnquiry = isEnquiry;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(String productInfo) {
                this.productInfo = productInfo;
            }

            public String getMinUnit() {
                return minUnit;
            }

            public void setMinUnit(String minUnit) {
                this.minUnit = minUnit;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public int getWithTax() {
                return withTax;
            }

            public void setWithTax(int withTax) {
                this.withTax = withTax;
            }

            public int getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            /**
             * Returns the stored int price unchanged.
             */
            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public UnitConvertBeanXXXXXX getUnitConvert() {
                return unitConvert;
            }

            public void setUnitConvert(UnitConvertBeanXXXXXX unitConvert) {
                this.unitConvert = unitConvert;
            }

            public List<BasicAttrBeanXXXXXX> getBasicAttr() {
                return basicAttr;
            }

            public void setBasicAttr(List<BasicAttrBeanXXXXXX> basicAttr) {
                this.basicAttr = basicAttr;
            }

            public List<PackJsonBeanXXXXXX> getPackJson() {
                return packJson;
            }

            public void setPackJson(List<PackJsonBeanXXXXXX> packJson) {
                this.packJson = packJson;
            }

            public List<SaleAttrBeanXXXXXX> getSaleAttr() {
                return saleAttr;
            }

            public void setSaleAttr(List<SaleAttrBeanXXXXXX> saleAttr) {
                this.saleAttr = saleAttr;
            }

            public List<SaleStrategyBeanXXXXXX> getSaleStrategy() {
                return saleStrategy;
            }

            public void setSaleStrategy(List<SaleStrategyBeanXXXXXX> saleStrategy) {
                this.saleStrategy = saleStrategy;
            }

            /**
             * Returns the live list, or null when unset.
             */
            public List<StdSkuProductsBeanXXXXXXX> getStdSkuProducts() {
                return stdSkuProducts;
            }

            public void setStdSkuProducts(List<StdSkuProductsBeanXXXXXXX> stdSkuProducts) {
                this.stdSkuProducts = stdSkuProducts;
            }

            /**
             * UnitConvertBeanXXXXXX and the attribute types after it have no fields and are not
             * Serializable, so they hold no values.
             */
            public static class UnitConvertBeanXXXXXX {
            }

            public static class BasicAttrBeanXXXXXX {
            }

            public static class PackJsonBeanXXXXXX {
            }

            public static class SaleAttrBeanXXXXXX {
            }

            public static class SaleStrategyBeanXXXXXX {
            }

            /**
             * Nested SKU entry under ListBeanX. Its statuses are Strings, it adds goodsChannel,
             * and it has no buyNum. It is a class of its own, separate from the nested types of
             * the first group.
             */
            public static class StdSkuProductsBeanXXXXXXX {

                private String id;
                private String goodsNo;
                private String skuCode;
                private String productNo;
                private String stdProductNo;
                private String barCode;
                private String ruleName;
                private String selfSupport;
                private String supplierId;
                private String supplierNo;
                private String supplierName;
                private String skuTitle;
                private String lv1CategoryNo;
                private String lv1CategoryName;
                private String lv2CategoryNo;
                private String lv2CategoryName;
                private String lv3CategoryNo;
                private String lv3CategoryName;
                /**
                 * Text, null when unset. The parent ListBeanX holds the same status as an int.
                 */
                private String checkStatus;
                private String checkOpinion;
                /**
                 * Present only at this nested level; copying the entry up to ListBeanX loses it.
                 */
                private int goodsChannel;
                private String shelveStatus;
                private String shelfTime;
                private int isEnquiry;
                private String isUsed;
                private String size;
                private String brandId;
                private String brandName;
                private String productInfo;
                private String minUnit;
                private String stock;
                private int withTax;
                private int taxRate;
                private String pictureUrl;
                private String referencePrice;
                /**
                 * An int, like the parent's price, so no conversion is needed between these two
                 * levels.
                 */
                private int salePrice;
                private UnitConvertBeanXXXXXXX unitConvert;
                private List<BasicAttrBeanXXXXXXX> basicAttr;
                private List<PackJsonBeanXXXXXXX> packJson;
                private List<SaleAttrBeanXXXXXXX> saleAttr;
                private List<SaleStrategyBeanXXXXXXX> saleStrategy;
                /**
                 * Its elements are StdSkuProductsBeanXXXXXX, which has no fields, so SKU data
                 * stops here.
                 */
                private List<StdSkuProductsBeanXXXXXX> stdSkuProducts;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public String getProductNo() {
                    return productNo;
                }

                public void setProductNo(String productNo) {
                    this.productNo = productNo;
                }

                public String getStdProductNo() {
                    return stdProductNo;
                }

                public void setStdProductNo(String stdProductNo) {
                    this.stdProductNo = stdProductNo;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public void setRuleName(String ruleName) {
                    this.ruleName = ruleName;
                }

                public String getSelfSupport() {
                    return selfSupport;
                }

                public void setSelfSupport(String selfSupport) {
                    this.selfSupport = selfSupport;
                }

                public String getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId;
                }

                public String getSupplierNo() {
                    return supplierNo;
                }

                public void setSupplierNo(String supplierNo) {
                    this.supplierNo = supplierNo;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getSkuTitle() {
                    return skuTitle;
                }

                public void setSkuTitle(String skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public String getLv1CategoryNo() {
                    return lv1CategoryNo;
                }

                public void setLv1CategoryNo(String lv1CategoryNo) {
                    this.lv1CategoryNo = lv1CategoryNo;
                }

                public String getLv1CategoryName() {
                    return lv1CategoryName;
                }

                public void setLv1CategoryName(String lv1CategoryName) {
                    this.lv1CategoryName = lv1CategoryName;
                }

                public String getLv2CategoryNo() {
                    return lv2CategoryNo;
                }

                public void setLv2CategoryNo(String lv2CategoryNo) {
                    this.lv2CategoryNo = lv2CategoryNo;
                }

                public String getLv2CategoryName() {
                    return lv2CategoryName;
                }

                public void setLv2CategoryName(String lv2CategoryName) {
                    this.lv2CategoryName = lv2CategoryName;
                }

                public String getLv3CategoryNo() {
                    return lv3CategoryNo;
                }

                public void setLv3CategoryNo(String lv3CategoryNo) {
                    this.lv3CategoryNo = lv3CategoryNo;
                }

                public String getLv3CategoryName() {
                    return lv3CategoryName;
                }

                public void setLv3CategoryName(String lv3CategoryName) {
                    this.lv3CategoryName = lv3CategoryName;
                }

                public String getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(String checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public String getCheckOpinion() {
                    return checkOpinion;
                }

                public void setCheckOpinion(String checkOpinion) {
                    this.checkOpinion = checkOpinion;
                }

                public int getGoodsChannel() {
                    return goodsChannel;
                }

                public void setGoodsChannel(int goodsChannel) {
                    this.goodsChannel = goodsChannel;
                }

                public String getShelveStatus() {
                    return shelveStatus;
                }

                public void setShelveStatus(String shelveStatus) {
                    this.shelveStatus = shelveStatus;
                }

                public String getShelfTime() {
                    return shelfTime;
                }

                public void setShelfTime(String shelfTime) {
                    this.shelfTime = shelfTime;
                }

                public int getIsEnquiry() {
                    return isEnquiry;
                }

                public void setIsEnquiry(int isEnquiry) {
                    this.isEnquiry = isEnquiry;
                }

                public String getIsUsed() {
                    return isUsed;
                }

                public void setIsUsed(String isUsed) {
                    this.isUsed = isUsed;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getProductInfo() {
                    return productInfo;
                }

                public void setProductInfo(String productInfo) {
                    this.productInfo = productInfo;
                }

                public String getMinUnit() {
                    return minUnit;
                }

                public void setMinUnit(String minUnit) {
                    this.minUnit = minUnit;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public int getWithTax() {
                    return withTax;
                }

                public void setWithTax(int withTax) {
                    this.withTax = withTax;
                }

                public int getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(int taxRate) {
                    this.taxRate = taxRate;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public String getReferencePrice() {
                    return referencePrice;
                }

                public void setReferencePrice(String referencePrice) {
                    this.referencePrice = referencePrice;
                }

                /**
                 * Returns the stored int unchanged.
                 */
                public int getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(int salePrice) {
                    this.salePrice = salePrice;
                }

                public UnitConvertBeanXXXXXXX getUnitConvert() {
                    return unitConvert;
                }

                public void setUnitConvert(UnitConvertBeanXXXXXXX unitConvert) {
                    this.unitConvert = unitConvert;
                }

                public List<BasicAttrBeanXXXXXXX> getBasicAttr() {
                    return basicAttr;
                }

                public void setBasicAttr(List<BasicAttrBeanXXXXXXX> basicAttr) {
                    this.basicAttr = basicAttr;
                }

                public List<PackJsonBeanXXXXXXX> getPackJson() {
                    return packJson;
                }

                public void setPackJson(List<PackJsonBeanXXXXXXX> packJson) {
                    this.packJson = packJson;
                }

                public List<SaleAttrBeanXXXXXXX> getSaleAttr() {
                    return saleAttr;
                }

                public void setSaleAttr(List<SaleAttrBeanXXXXXXX> saleAttr) {
                    this.saleAttr = saleAttr;
                }

                public List<SaleStrategyBeanXXXXXXX> getSaleStrategy() {
                    return saleStrategy;
                }

                public void setSaleStrategy(List<SaleStrategyBeanXXXXXXX> saleStrategy) {
                    this.saleStrategy = saleStrategy;
                }

                /**
                 * Returns the stored list of field-less objects, or null.
                 */
                public List<StdSkuProductsBeanXXXXXX> getStdSkuProducts() {
                    return stdSkuProducts;
                }

                public void setStdSkuProducts(List<StdSkuProductsBeanXXXXXX> stdSkuProducts) {
                    this.stdSkuProducts = stdSkuProducts;
                }

                public static class UnitConvertBeanXXXXXXX {
                }

                public static class BasicAttrBeanXXXXXXX {
                }

                public static class PackJsonBeanXXXXXXX {
                }

                public static class SaleAttrBeanXXXXXXX {
                }

                public static class SaleStrategyBeanXXXXXXX {
                }

                /**
                 * No fields; the last level of the ListBeanX branch.
                 */
                public static class StdSkuProductsBeanXXXXXX {
                }
            }
        }

        /**
         * Entry of ThirdProductsBean's items field, with the same fields and types as ListBeanX.
         * As a separate class it cannot go into list, and it is distinct from ItemsBean in the
         * other group. It is not Serializable and keeps identity equality.
         */
        public static class ItemsBeanX {

            private String id;
            private String goodsNo;
            private String skuCode;
            private String productNo;
            private String stdProductNo;
            private String barCode;
            private String ruleName;
            /**
             * Defaults to 0 and is kept apart from any quantity held elsewhere in the tree.
             */
            private int buyNum;
            private String selfSupport;
            private String supplierId;
            private String supplierNo;
            private String supplierName;
            private String skuTitle;
            private String lv1CategoryNo;
            private String lv1CategoryName;
            private String lv2CategoryNo;
            private String lv2CategoryName;
            private String lv3CategoryNo;
            private String lv3CategoryName;
            /**
             * An int status, while StdSkuProductsBeanXXXXX below keeps it as text. Convert before
             * comparing: String.valueOf(2).equals("2") is true.
             */
            private int checkStatus;
            private String checkOpinion;
            private int shelveStatus;
            private String shelfTime;
            private int isEnquiry;
            private String isUsed;
            private String size;
            private String brandId;
            private String brandName;
            private String productInfo;
            private String minUnit;
            private String stock;
            private int withTax;
            private int taxRate;
            private String pictureUrl;
            private String referencePrice;
            /**
             * A whole-number price; the same type as the nested entry's price, but not
             * ProductsBean's BigDecimal.
             */
            private int salePrice;
            private UnitConvertBeanXXXX unitConvert;
            private List<BasicAttrBeanXXXX> basicAttr;
            private List<PackJsonBeanXXXX> packJson;
            private List<SaleAttrBeanXXXX> saleAttr;
            private List<SaleStrategyBeanXXXX> saleStrategy;
            /**
             * Its elements are StdSkuProductsBeanXXXXX, whose own nested list holds objects with
             * no fields.
             */
            private List<StdSkuProductsBeanXXXXX> stdSkuProducts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getStdProductNo() {
                return stdProductNo;
            }

            public void setStdProductNo(String stdProductNo) {
                this.stdProductNo = stdProductNo;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public String getSelfSupport() {
                return selfSupport;
            }

            public void setSelfSupport(String selfSupport) {
                this.selfSupport = selfSupport;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierNo() {
                return supplierNo;
            }

            public void setSupplierNo(String supplierNo) {
                this.supplierNo = supplierNo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSkuTitle() {
                return skuTitle;
            }

            public void setSkuTitle(String skuTitle) {
                this.skuTitle = skuTitle;
            }

            public String getLv1CategoryNo() {
                return lv1CategoryNo;
            }

            public void setLv1CategoryNo(String lv1CategoryNo) {
                this.lv1CategoryNo = lv1CategoryNo;
            }

            public String getLv1CategoryName() {
                return lv1CategoryName;
            }

            public void setLv1CategoryName(String lv1CategoryName) {
                this.lv1CategoryName = lv1CategoryName;
            }

            public String getLv2CategoryNo() {
                return lv2CategoryNo;
            }

            public void setLv2CategoryNo(String lv2CategoryNo) {
                this.lv2CategoryNo = lv2CategoryNo;
            }

            public String getLv2CategoryName() {
                return lv2CategoryName;
            }

            public void setLv2CategoryName(String lv2CategoryName) {
                this.lv2CategoryName = lv2CategoryName;
            }

            public String getLv3CategoryNo() {
                return lv3CategoryNo;
            }

            public void setLv3CategoryNo(String lv3CategoryNo) {
                this.lv3CategoryNo = lv3CategoryNo;
            }

            public String getLv3CategoryName() {
                return lv3CategoryName;
            }

            public void setLv3CategoryName(String lv3CategoryName) {
                this.lv3CategoryName = lv3CategoryName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckOpinion() {
                return checkOpinion;
            }

            public void setCheckOpinion(String checkOpinion) {
                this.checkOpinion = checkOpinion;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public String getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(String shelfTime) {
                this.shelfTime = shelfTime;
            }

            public int getIsEnquiry() {
                return isEnquiry;
            }

            public void setIsEnquiry(int isEnquiry) {
                this.isEnquiry = isEnquiry;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(String productInfo) {
                this.productInfo = productInfo;
            }

            public String getMinUnit() {
                return minUnit;
            }

            public void setMinUnit(String minUnit) {
                this.minUnit = minUnit;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public int getWithTax() {
                return withTax;
            }

            public void setWithTax(int withTax) {
                this.withTax = withTax;
            }

            public int getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            /**
             * Returns the stored int price.
             */
            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public UnitConvertBeanXXXX getUnitConvert() {
                return unitConvert;
            }

            public void setUnitConvert(UnitConvertBeanXXXX unitConvert) {
                this.unitConvert = unitConvert;
            }

            public List<BasicAttrBeanXXXX> getBasicAttr() {
                return basicAttr;
            }

            public void setBasicAttr(List<BasicAttrBeanXXXX> basicAttr) {
                this.basicAttr = basicAttr;
            }

            public List<PackJsonBeanXXXX> getPackJson() {
                return packJson;
            }

            public void setPackJson(List<PackJsonBeanXXXX> packJson) {
                this.packJson = packJson;
            }

            public List<SaleAttrBeanXXXX> getSaleAttr() {
                return saleAttr;
            }

            public void setSaleAttr(List<SaleAttrBeanXXXX> saleAttr) {
                this.saleAttr = saleAttr;
            }

            public List<SaleStrategyBeanXXXX> getSaleStrategy() {
                return saleStrategy;
            }

            public void setSaleStrategy(List<SaleStrategyBeanXXXX> saleStrategy) {
                this.saleStrategy = saleStrategy;
            }

            /**
             * Returns the live list or null; callers should handle both.
             */
            public List<StdSkuProductsBeanXXXXX> getStdSkuProducts() {
                return stdSkuProducts;
            }

            public void setStdSkuProducts(List<StdSkuProductsBeanXXXXX> stdSkuProducts) {
                this.stdSkuProducts = stdSkuProducts;
            }

            /**
             * UnitConvertBeanXXXX and the attribute types after it have no fields and are not
             * Serializable; they carry no data.
             */
            public static class UnitConvertBeanXXXX {
            }

            public static class BasicAttrBeanXXXX {
            }

            public static class PackJsonBeanXXXX {
            }

            public static class SaleAttrBeanXXXX {
            }

            public static class SaleStrategyBeanXXXX {
            }

            /**
             * Nested SKU entry under ItemsBeanX, with text statuses and goodsChannel. It is a
             * separate class from every other nested SKU type, so its objects fit only lists
             * declared with this exact type.
             */
            public static class StdSkuProductsBeanXXXXX {

                private String id;
                private String goodsNo;
                private String skuCode;
                private String productNo;
                private String stdProductNo;
                private String barCode;
                private String ruleName;
                private String selfSupport;
                private String supplierId;
                private String supplierNo;
                private String supplierName;
                private String skuTitle;
                private String lv1CategoryNo;
                private String lv1CategoryName;
                private String lv2CategoryNo;
                private String lv2CategoryName;
                private String lv3CategoryNo;
                private String lv3CategoryName;
                /**
                 * Text status, null when unset. The parent ItemsBeanX keeps it as an int.
                 */
                private String checkStatus;
                private String checkOpinion;
                /**
                 * Present only at this nested level. It reads 0 when never set.
                 */
                private int goodsChannel;
                private String shelveStatus;
                private String shelfTime;
                private int isEnquiry;
                private String isUsed;
                private String size;
                private String brandId;
                private String brandName;
                private String productInfo;
                private String minUnit;
                private String stock;
                private int withTax;
                private int taxRate;
                private String pictureUrl;
                private String referencePrice;
                /**
                 * An int price, matching ItemsBeanX, so copying between these levels needs no
                 * conversion.
                 */
                private int salePrice;
                private UnitConvertBeanXXXXX unitConvert;
                private List<BasicAttrBeanXXXXX> basicAttr;
                private List<PackJsonBeanXXXXX> packJson;
                private List<SaleAttrBeanXXXXX> saleAttr;
                private List<SaleStrategyBeanXXXXX> saleStrategy;
                /**
                 * Its elements are StdSkuProductsBeanXXXX, which has no fields, so SKU data under
                 * ItemsBeanX ends at this level.
                 */
                private List<StdSkuProductsBeanXXXX> stdSkuProducts;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public String getProductNo() {
                    return productNo;
                }

                public void setProductNo(String productNo) {
                    this.productNo = productNo;
                }

                public String getStdProductNo() {
                    return stdProductNo;
                }

                public void setStdProductNo(String stdProductNo) {
                    this.stdProductNo = stdProductNo;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public void setRuleName(String ruleName) {
                    this.ruleName = ruleName;
                }

                public String getSelfSupport() {
                    return selfSupport;
                }

                public void setSelfSupport(String selfSupport) {
                    this.selfSupport = selfSupport;
                }

                public String getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId;
                }

                public String getSupplierNo() {
                    return supplierNo;
                }

                public void setSupplierNo(String supplierNo) {
                    this.supplierNo = supplierNo;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getSkuTitle() {
                    return skuTitle;
                }

                public void setSkuTitle(String skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public String getLv1CategoryNo() {
                    return lv1CategoryNo;
                }

                public void setLv1CategoryNo(String lv1CategoryNo) {
                    this.lv1CategoryNo = lv1CategoryNo;
                }

                public String getLv1CategoryName() {
                    return lv1CategoryName;
                }

                public void setLv1CategoryName(String lv1CategoryName) {
                    this.lv1CategoryName = lv1CategoryName;
                }

                public String getLv2CategoryNo() {
                    return lv2CategoryNo;
                }

                public void setLv2CategoryNo(String lv2CategoryNo) {
                    this.lv2CategoryNo = lv2CategoryNo;
                }

                public String getLv2CategoryName() {
                    return lv2CategoryName;
                }

                public void setLv2CategoryName(String lv2CategoryName) {
                    this.lv2CategoryName = lv2CategoryName;
                }

                public String getLv3CategoryNo() {
                    return lv3CategoryNo;
                }

                public void setLv3CategoryNo(String lv3CategoryNo) {
                    this.lv3CategoryNo = lv3CategoryNo;
                }

                public String getLv3CategoryName() {
                    return lv3CategoryName;
                }

                public void setLv3CategoryName(String lv3CategoryName) {
                    this.lv3CategoryName = lv3CategoryName;
                }

                public String getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(String checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public String getCheckOpinion() {
                    return checkOpinion;
                }

                public void setCheckOpinion(String checkOpinion) {
                    this.checkOpinion = checkOpinion;
                }

                public int getGoodsChannel() {
                    return goodsChannel;
                }

                public void setGoodsChannel(int goodsChannel) {
                    this.goodsChannel = goodsChannel;
                }

                public String getShelveStatus() {
                    return shelveStatus;
                }

                public void setShelveStatus(String shelveStatus) {
                    this.shelveStatus = shelveStatus;
                }

                public String getShelfTime() {
                    return shelfTime;
                }

                public void setShelfTime(String shelfTime) {
                    this.shelfTime = shelfTime;
                }

                public int getIsEnquiry() {
                    return isEnquiry;
                }

                public void setIsEnquiry(int isEnquiry) {
                    this.isEnquiry = isEnquiry;
                }

                public String getIsUsed() {
                    return isUsed;
                }

                public void setIsUsed(String isUsed) {
                    this.isUsed = isUsed;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getProductInfo() {
                    return productInfo;
                }

                public void setProductInfo(String productInfo) {
                    this.productInfo = productInfo;
                }

                public String getMinUnit() {
                    return minUnit;
                }

                public void setMinUnit(String minUnit) {
                    this.minUnit = minUnit;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public int getWithTax() {
                    return withTax;
                }

                public void setWithTax(int withTax) {
                    this.withTax = withTax;
                }

                public int getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(int taxRate) {
                    this.taxRate = taxRate;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public String getReferencePrice() {
                    return referencePrice;
                }

                public void setReferencePrice(String referencePrice) {
                    this.referencePrice = referencePrice;
                }

                /**
                 * Returns the stored int unchanged.
                 */
                public int getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(int salePrice) {
                    this.salePrice = salePrice;
                }

                public UnitConvertBeanXXXXX getUnitConvert() {
                    return unitConvert;
                }

                public void setUnitConvert(UnitConvertBeanXXXXX unitConvert) {
                    this.unitConvert = unitConvert;
                }

                public List<BasicAttrBeanXXXXX> getBasicAttr() {
                    return basicAttr;
                }

                public void setBasicAttr(List<BasicAttrBeanXXXXX> basicAttr) {
                    this.basicAttr = basicAttr;
                }

                public List<PackJsonBeanXXXXX> getPackJson() {
                    return packJson;
                }

                public void setPackJson(List<PackJsonBeanXXXXX> packJson) {
                    this.packJson = packJson;
                }

                public List<SaleAttrBeanXXXXX> getSaleAttr() {
                    return saleAttr;
                }

                public void setSaleAttr(List<SaleAttrBeanXXXXX> saleAttr) {
                    this.saleAttr = saleAttr;
                }

                public List<SaleStrategyBeanXXXXX> getSaleStrategy() {
                    return saleStrategy;
                }

                public void setSaleStrategy(List<SaleStrategyBeanXXXXX> saleStrategy) {
                    this.saleStrategy = saleStrategy;
                }

                /**
                 * Returns the stored list, or null, without copying it.
                 */
                public List<StdSkuProductsBeanXXXX> getStdSkuProducts() {
                    return stdSkuProducts;
                }

                public void setStdSkuProducts(List<StdSkuProductsBeanXXXX> stdSkuProducts) {
                    this.stdSkuProducts = stdSkuProducts;
                }

                /**
                 * UnitConvertBeanXXXXX and the attribute types after it have no fields and are not
                 * Serializable.
                 */
                public static class UnitConvertBeanXXXXX {
                }

                public static class BasicAttrBeanXXXXX {
                }

                public static class PackJsonBeanXXXXX {
                }

                public static class SaleAttrBeanXXXXX {
                }

                public static class SaleStrategyBeanXXXXX {
                }

                /**
                 * No fields; the last level of the ItemsBeanX branch and of the ThirdProductsBean
                 * tree.
                 */
                public static class StdSkuProductsBeanXXXX {
                }
            }
        }
    }
}
