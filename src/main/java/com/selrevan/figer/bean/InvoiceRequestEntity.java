package com.selrevan.figer.bean;

/**
 * The page of invoices asked for; pageIndex counts from 1.
 */
public class InvoiceRequestEntity {

    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
