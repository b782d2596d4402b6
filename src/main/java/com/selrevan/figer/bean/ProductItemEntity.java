/*
 * Groups one supplier's cart lines under groupName. Each CartVOSBean mixes server fields with two
 * client flags, so one flat list can hold both product lines and header lines built by app code
 * through the setters. Code walking such a list has to test isTitle first, because a header line
 * leaves every product field unset.
 */
package com.selrevan.figer.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The cart lines of one supplier.
 */
public class ProductItemEntity {

    private String groupName;
    private List<CartVOSBean> cartVOS;

    public String getGroupName() {
        return groupName;
    }

    public List<CartVOSBean> getCartVOS() {
        return cartVOS;
    }

    /**
     * One cart line. checked and title are not sent by the server: checked marks a line chosen
     * for the order, and a title line stands for its supplier's header and holds only supplyName.
     */
    public static class CartVOSBean {

        private String id;
        private String productId;
        private String productNo;
        private String stdProductNo;
        private String productName;
        private String productPic;
        private String productModel;
        private String brandName;
        private String supplyName;
        /**
         * The line amount is price.multiply(BigDecimal.valueOf(num)): 9.90 and 3 give 29.70. A
         * title line's price is null, so summing must skip title lines or multiply throws.
         */
        private BigDecimal price;
        private int num;
        /**
         * Starts false, so parsed lines begin unchosen until setChecked.
         */
        private boolean checked;
        /**
         * Starts false, so every parsed line is a product line until marked.
         */
        private boolean title;

        public String getId() {
            return id;
        }

        /**
         * With the setters below, lets app code assemble a line itself rather than only parse one.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductNo() {
            return productNo;
        }

        /** The product (all its SKUs) the line's SKU belongs to, as product detail asks for it. */
        public String getStdProductNo() {
            return stdProductNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public void setSupplyName(String supplyName) {
            this.supplyName = supplyName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        /**
         * No bound is applied: 0 or a negative count is stored as given.
         */
        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Named getChecked, unlike isTitle below, so call sites use this exact form.
         */
        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isTitle() {
            return title;
        }

        public void setTitle(boolean title) {
            this.title = title;
        }
    }
}
