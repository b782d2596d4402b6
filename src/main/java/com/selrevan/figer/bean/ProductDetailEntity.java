/*
 * Carries the data of one product record as a mutable bean: private fields with a plain getter and
 * setter each, no validation, no constructor beyond the default, and no logic linking one field to
 * another. The outer class holds the product itself and, through stdSkuProducts, a typed list of
 * stuEntity records that repeat most of the same fields with some types changed and add packJson
 * and checkOpinion. PackJsonBean is a separate key and value pair. State lives only in the fields,
 * so values stay null, or zero for the int fields, until a setter runs, and setters may be called
 * in any order.
 */
package com.selrevan.figer.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every setter stores its argument as given and every getter returns the stored reference, so list
 * fields are shared with the caller rather than copied; changing a list after setting it also
 * changes what this object returns.
 */
public class ProductDetailEntity {

    private String id;
    private String productNo;
    private String stdProductNo;
    private String pictureUrl;
    /**
     * Declared as Object, so any value type can be stored here; readers must test with instanceof
     * before casting, since a wrong cast fails only at run time with ClassCastException.
     */
    private Object skuCode;
    private String size;
    private String ruleName;
    /**
     * Held as BigDecimal, so the decimal value is exact; compare with compareTo rather than
     * equals, because equals also checks scale and treats 9.9 and 9.90 as different.
     */
    private BigDecimal salePrice;
    /**
     * Typed Object here but String in stuEntity, so a child's stock can be assigned to this field
     * directly while the reverse direction needs a cast or conversion.
     */
    private Object stock;
    private Object referencePrice;
    private Object barCode;
    private String goodsNo;
    private String skuTitle;
    private String lv1CategoryNo;
    private String lv2CategoryNo;
    private String lv3CategoryNo;
    private String lv1CategoryName;
    private String lv2CategoryName;
    private String lv3CategoryName;
    private String brandName;
    private String brandId;
    private String minUnit;
    /**
     * Object here and String in stuEntity; the reverse holds for ruleName, brandName and brandId,
     * which are String here and Object in the child.
     */
    private Object productInfo;
    private String isUsed;
    private Object basicAttr;
    private Object saleStrategy;
    private Object unitConvert;
    private String selfSupport;
    private Object supplierNo;
    private Object supplierId;
    private Object supplierName;
    /**
     * Object here but int in stuEntity, where an unset status reads as 0; here an unset status
     * stays null, so the two cannot be compared without first handling null.
     */
    private Object shelveStatus;
    private Object checkStatus;
    private Object shelfTime;
    /**
     * Present only on the outer class; stuEntity has no field of this name.
     */
    private Object buynNum;
    /**
     * Wildcard list: elements come back as Object and the setter accepts a list of any element
     * type, so the compiler checks nothing about its contents; stuEntity declares the same name as
     * a plain Object.
     */
    private List<?> saleAttr;
    /**
     * The only typed link between the two classes: each element is a stuEntity, and a null list
     * and an empty list are distinct states, since nothing here replaces null with an empty list.
     */
    private List<stuEntity> stdSkuProducts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Returns whatever object was stored, or null if setSkuCode was never called; the declared
     * type gives callers no hint of its runtime class.
     */
    public Object getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(Object skuCode) {
        this.skuCode = skuCode;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * Returns null until setSalePrice runs, so arithmetic on the result needs a null check first.
     */
    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public Object getStock() {
        return stock;
    }

    public void setStock(Object stock) {
        this.stock = stock;
    }

    public Object getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(Object referencePrice) {
        this.referencePrice = referencePrice;
    }

    public Object getBarCode() {
        return barCode;
    }

    public void setBarCode(Object barCode) {
        this.barCode = barCode;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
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

    public String getLv2CategoryNo() {
        return lv2CategoryNo;
    }

    public void setLv2CategoryNo(String lv2CategoryNo) {
        this.lv2CategoryNo = lv2CategoryNo;
    }

    public String getLv3CategoryNo() {
        return lv3CategoryNo;
    }

    public void setLv3CategoryNo(String lv3CategoryNo) {
        this.lv3CategoryNo = lv3CategoryNo;
    }

    public String getLv1CategoryName() {
        return lv1CategoryName;
    }

    public void setLv1CategoryName(String lv1CategoryName) {
        this.lv1CategoryName = lv1CategoryName;
    }

    public String getLv2CategoryName() {
        return lv2CategoryName;
    }

    public void setLv2CategoryName(String lv2CategoryName) {
        this.lv2CategoryName = lv2CategoryName;
    }

    public String getLv3CategoryName() {
        return lv3CategoryName;
    }

    public void setLv3CategoryName(String lv3CategoryName) {
        this.lv3CategoryName = lv3CategoryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public Object getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(Object productInfo) {
        this.productInfo = productInfo;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public Object getBasicAttr() {
        return basicAttr;
    }

    public void setBasicAttr(Object basicAttr) {
        this.basicAttr = basicAttr;
    }

    public Object getSaleStrategy() {
        return saleStrategy;
    }

    public void setSaleStrategy(Object saleStrategy) {
        this.saleStrategy = saleStrategy;
    }

    public Object getUnitConvert() {
        return unitConvert;
    }

    public void setUnitConvert(Object unitConvert) {
        this.unitConvert = unitConvert;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(String selfSupport) {
        this.selfSupport = selfSupport;
    }

    public Object getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Object supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Object supplierId) {
        this.supplierId = supplierId;
    }

    public Object getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(Object supplierName) {
        this.supplierName = supplierName;
    }

    public Object getShelveStatus() {
        return shelveStatus;
    }

    public void setShelveStatus(Object shelveStatus) {
        this.shelveStatus = shelveStatus;
    }

    public Object getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Object checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Object getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(Object shelfTime) {
        this.shelfTime = shelfTime;
    }

    public Object getBuynNum() {
        return buynNum;
    }

    public void setBuynNum(Object buynNum) {
        this.buynNum = buynNum;
    }

    /**
     * Returns the stored list itself, so adding to it through this reference modifies this entity.
     */
    public List<?> getSaleAttr() {
        return saleAttr;
    }

    public void setSaleAttr(List<?> saleAttr) {
        this.saleAttr = saleAttr;
    }

    public List<stuEntity> getStdSkuProducts() {
        return stdSkuProducts;
    }

    /**
     * Keeps the caller's list, not a copy; later edits by the caller show up through
     * getStdSkuProducts, and passing null clears it.
     */
    public void setStdSkuProducts(List<stuEntity> stdSkuProducts) {
        this.stdSkuProducts = stdSkuProducts;
    }

    /**
     * Static nested class, so instances are created on their own with new
     * ProductDetailEntity.stuEntity() and hold no reference to an outer ProductDetailEntity; being
     * an element of stdSkuProducts is the only tie between them.
     */
    public static class stuEntity{

        private String id;
        private String productNo;
        private String stdProductNo;
        private String pictureUrl;
        private Object skuCode;
        private String size;
        /**
         * Object here while the outer ruleName is String, so moving a value from child to parent
         * needs a cast or toString.
         */
        private Object ruleName;
        private BigDecimal salePrice;
        /**
         * String here, so a numeric stock must be parsed: Integer.parseInt("12") gives 12, and
         * non-numeric text throws NumberFormatException.
         */
        private String stock;
        private Object referencePrice;
        private Object barCode;
        private String goodsNo;
        private String skuTitle;
        private String lv1CategoryNo;
        private String lv2CategoryNo;
        private String lv3CategoryNo;
        private String lv1CategoryName;
        private String lv2CategoryName;
        private String lv3CategoryName;
        private Object brandName;
        private Object brandId;
        private String minUnit;
        private String productInfo;
        private String isUsed;
        /**
         * Only the child record has packJson; being Object, it accepts any value, and readers cast
         * it to whatever type they expect.
         */
        private Object packJson;
        private Object basicAttr;
        /**
         * Plain Object here, while the outer saleAttr is a List<?>; a value read from this field
         * must be checked with instanceof List before being treated as a list.
         */
        private Object saleAttr;
        private Object saleStrategy;
        private Object unitConvert;
        private String selfSupport;
        private String supplierNo;
        private String supplierId;
        private String supplierName;
        /**
         * Primitive int, so it defaults to 0 and can never be null; a record whose status was
         * never set reads the same as one set to 0.
         */
        private int shelveStatus;
        private int checkStatus;
        /**
         * Only on the child class; the outer entity has no checkOpinion.
         */
        private String checkOpinion;
        private String shelfTime;
        /**
         * The child repeats the list under the same name but as List<?>, so nesting is typed one
         * level deep only: elements of this list come back as Object.
         */
        private List<?> stdSkuProducts;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public Object getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(Object skuCode) {
            this.skuCode = skuCode;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public Object getRuleName() {
            return ruleName;
        }

        public void setRuleName(Object ruleName) {
            this.ruleName = ruleName;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        /**
         * Returns the text exactly as stored, with no parsing or trimming.
         */
        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public Object getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(Object referencePrice) {
            this.referencePrice = referencePrice;
        }

        public Object getBarCode() {
            return barCode;
        }

        public void setBarCode(Object barCode) {
            this.barCode = barCode;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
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

        public String getLv2CategoryNo() {
            return lv2CategoryNo;
        }

        public void setLv2CategoryNo(String lv2CategoryNo) {
            this.lv2CategoryNo = lv2CategoryNo;
        }

        public String getLv3CategoryNo() {
            return lv3CategoryNo;
        }

        public void setLv3CategoryNo(String lv3CategoryNo) {
            this.lv3CategoryNo = lv3CategoryNo;
        }

        public String getLv1CategoryName() {
            return lv1CategoryName;
        }

        public void setLv1CategoryName(String lv1CategoryName) {
            this.lv1CategoryName = lv1CategoryName;
        }

        public String getLv2CategoryName() {
            return lv2CategoryName;
        }

        public void setLv2CategoryName(String lv2CategoryName) {
            this.lv2CategoryName = lv2CategoryName;
        }

        public String getLv3CategoryName() {
            return lv3CategoryName;
        }

        public void setLv3CategoryName(String lv3CategoryName) {
            this.lv3CategoryName = lv3CategoryName;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public Object getBrandId() {
            return brandId;
        }

        public void setBrandId(Object brandId) {
            this.brandId = brandId;
        }

        public String getMinUnit() {
            return minUnit;
        }

        public void setMinUnit(String minUnit) {
            this.minUnit = minUnit;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public Object getPackJson() {
            return packJson;
        }

        public void setPackJson(Object packJson) {
            this.packJson = packJson;
        }

        public Object getBasicAttr() {
            return basicAttr;
        }

        public void setBasicAttr(Object basicAttr) {
            this.basicAttr = basicAttr;
        }

        public Object getSaleAttr() {
            return saleAttr;
        }

        public void setSaleAttr(Object saleAttr) {
            this.saleAttr = saleAttr;
        }

        public Object getSaleStrategy() {
            return saleStrategy;
        }

        public void setSaleStrategy(Object saleStrategy) {
            this.saleStrategy = saleStrategy;
        }

        public Object getUnitConvert() {
            return unitConvert;
        }

        public void setUnitConvert(Object unitConvert) {
            this.unitConvert = unitConvert;
        }

        public String getSelfSupport() {
            return selfSupport;
        }

        public void setSelfSupport(String selfSupport) {
            this.selfSupport = selfSupport;
        }

        public String getSupplierNo() {
            return supplierNo;
        }

        public void setSupplierNo(String supplierNo) {
            this.supplierNo = supplierNo;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Returns 0 when setShelveStatus was never called, because the field is a primitive int.
         */
        public int getShelveStatus() {
            return shelveStatus;
        }

        public void setShelveStatus(int shelveStatus) {
            this.shelveStatus = shelveStatus;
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

        public String getShelfTime() {
            return shelfTime;
        }

        public void setShelfTime(String shelfTime) {
            this.shelfTime = shelfTime;
        }

        /**
         * Returns the stored wildcard list; elements must be cast before use, and a null result
         * means the setter was never called or was given null.
         */
        public List<?> getStdSkuProducts() {
            return stdSkuProducts;
        }

        public void setStdSkuProducts(List<?> stdSkuProducts) {
            this.stdSkuProducts = stdSkuProducts;
        }
    }

    /**
     * Static nested pair of untyped values, both null until set; packKey and packValue are
     * independent, so nothing ties a key to its value except being on the same instance.
     */
    public static class PackJsonBean {

        private Object packKey;
        private Object packValue;

        /**
         * Returns the key as Object, so callers cast it to the type they stored.
         */
        public Object getPackKey() {
            return packKey;
        }

        public void setPackKey(Object packKey) {
            this.packKey = packKey;
        }

        public Object getPackValue() {
            return packValue;
        }

        public void setPackValue(Object packValue) {
            this.packValue = packValue;
        }
    }
}
