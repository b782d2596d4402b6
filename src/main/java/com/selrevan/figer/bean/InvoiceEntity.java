/*
 * Holds one page of invoice rows in its only field. Each row carries its amounts as BigDecimal,
 * plus two values the screen sets itself.
 */
package com.selrevan.figer.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of invoices.
 */
public class InvoiceEntity {

    private List<RecordsBean> records;

    /**
     * Returns null if no list was set, so callers must check before iterating.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One invoice. flag and type are not sent by the server: they hold whether the row is open
     * on screen.
     */
    public static class RecordsBean {

        private String invoiceNo;
        private String ticketTime;
        /**
         * Amounts are BigDecimal so decimals stay exact. Compare them with compareTo, because
         * equals also checks scale and treats 1.0 and 1.00 as different.
         */
        private BigDecimal enterTotalAmount;
        private int busiPlate;
        private BigDecimal realInvoiceTaxAmt;
        private BigDecimal amountToBeRegistered;
        private int flag;
        private boolean type;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getTicketTime() {
            return ticketTime;
        }

        public BigDecimal getEnterTotalAmount() {
            return enterTotalAmount;
        }

        public int getBusiPlate() {
            return busiPlate;
        }

        public BigDecimal getRealInvoiceTaxAmt() {
            return realInvoiceTaxAmt;
        }

        public BigDecimal getAmountToBeRegistered() {
            return amountToBeRegistered;
        }

        public int getFlag() {
            return flag;
        }

        /**
         * flag and type are the only row fields with setters, and the rest are read-only once
         * filled.
         */
        public void setFlag(int flag) {
            this.flag = flag;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }
}
