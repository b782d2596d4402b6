package com.selrevan.figer.shoppingcart;

import java.math.BigDecimal;

/**
 * One product to add to the cart, with its price and the number to add.
 */
public class AddDtosEntity {

    private BigDecimal price;
    private String productId;
    private int num;

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
