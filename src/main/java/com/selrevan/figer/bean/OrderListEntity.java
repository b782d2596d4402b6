/*
 * Holds one page of orders, each a record with its own product lines. RecordsBean and its nested
 * OrderItemsBean implement Serializable, so a whole record can be serialized. This OrderItemsBean
 * is a separate class from the one in OrderDetailEntity despite the same simple name, so imports
 * must name the right one.
 */
package com.selrevan.figer.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of orders.
 */
public class OrderListEntity {

    /**
     * Null when the response has no records key, so check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One order. Serializable with its items, because it is passed to the payment screen.
     */
    public static class RecordsBean implements Serializable {

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape, and adding
         * or removing a field changes it.
         */
        private String orderNo;
        private String supplyName;
        private String createTime;
        private String createDate;
        private String expectDate;
        /**
         * The three state codes default to 0 when their keys are absent.
         */
        private int orderState;
        private int payState;
        private int deliveryState;
        private int payWay;
        private double orderNum;
        private double orderAmount;
        /**
         * Three separate double amounts; the class does not relate them, so none is derived from
         * another here.
         */
        private double transactionOrderAmount;
        private double payAmount;
        private BigDecimal logisticsCost;
        private String bankName;
        private String bankNo;
        /**
         * Java serialization writes the runtime list and every element, so it succeeds only if
         * both are serializable; each field added to this record must be too.
         */
        private List<OrderItemsBean> orderItems;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public int getOrderState() {
            return orderState;
        }

        public int getPayState() {
            return payState;
        }

        public int getDeliveryState() {
            return deliveryState;
        }

        public int getPayWay() {
            return payWay;
        }

        public double getOrderNum() {
            return orderNum;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getTransactionOrderAmount() {
            return transactionOrderAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public BigDecimal getLogisticsCost() {
            return logisticsCost;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        /**
         * One product line of the order. productPic holds comma-separated URLs.
         */
        public static class OrderItemsBean implements Serializable {

            private String productName;
            /**
             * Splitting on a comma: "a.jpg,b.jpg" gives two URLs, an empty string gives one empty
             * entry, and null throws.
             */
            private String productPic;
            private String productStandard;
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

            public BigDecimal getPrice() {
                return price;
            }

            public double getNum() {
                return num;
            }
        }
    }
}
