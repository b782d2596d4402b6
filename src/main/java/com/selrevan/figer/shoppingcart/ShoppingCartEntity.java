/*
 * Serializable record of one cart line: identifiers, product description and category, supplier
 * and brand, timestamps, and price, quantity and total as BigDecimal. Its body declares private
 * fields only, with no accessors.
 */
package com.selrevan.figer.shoppingcart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ShoppingCartEntity implements Serializable {

    private String id;
    private String productId;
    private String productNo;
    private String productName;
    private String productStandard;
    private String productModel;
    private String productType;
    private String productUnit;
    private String productCategoryNo;
    private String productCategoryName;
    private Date createTime;
    private Date   updateTime;
    private String supplyName;
    private String brandName;
    private String  supplyId;
    private BigDecimal price;
    private BigDecimal num;
    private BigDecimal total;

}
