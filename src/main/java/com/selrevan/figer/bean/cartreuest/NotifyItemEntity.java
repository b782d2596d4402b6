/*
 * Holds one product number, trade id and stock count as Strings behind plain accessors; unlike the
 * order beans it does not implement Serializable, and stockNum must be parsed before any
 * arithmetic.
 */
package com.selrevan.figer.bean.cartreuest;

public class NotifyItemEntity {


    private String productNo;
    private String tradeId;
    private String stockNum;

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }
}
