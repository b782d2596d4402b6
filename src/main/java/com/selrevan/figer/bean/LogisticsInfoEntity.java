package com.selrevan.figer.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One shipment of an order, with the items it carries. recipientsState: 0 not received, 1 partly
 * received, 2 received. Serializable, because it is passed to the detail and receipt screens.
 */
public class LogisticsInfoEntity implements Serializable {

    private String id;
    private String sendNo;
    private String orderNo;
    private String logisticsNo;
    private String logisticsCode;
    private String logisticsName;
    private String sendDate;
    private int recipientsState;
    private double recipientsNum;
    private double outNum;
    private BigDecimal outAmount;
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public String getSendNo() {
        return sendNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getRecipientsState() {
        return recipientsState;
    }

    public double getRecipientsNum() {
        return recipientsNum;
    }

    public double getOutNum() {
        return outNum;
    }

    public BigDecimal getOutAmount() {
        return outAmount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One item of the shipment. num is the number ordered, sendNum the number shipped and
     * recipientsNum the number received so far. productNum is not sent by the server: it holds
     * the number the user is confirming as received.
     */
    public static class ItemsBean implements Serializable {

        private String id;
        private String productName;
        private String productPic;
        private String productType;
        private String productStandard;
        private String supplierName;
        private double num;
        private double sendNum;
        private int recipientsNum;
        private BigDecimal price;
        private BigDecimal total;
        private int productNum;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductStandard() {
            return productStandard;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public double getNum() {
            return num;
        }

        public double getSendNum() {
            return sendNum;
        }

        public int getRecipientsNum() {
            return recipientsNum;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getTotal() {
            return total;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }
    }
}
