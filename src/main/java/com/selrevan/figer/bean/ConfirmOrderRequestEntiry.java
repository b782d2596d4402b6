package com.selrevan.figer.bean;

import java.util.List;

/**
 * Receipt of one shipment: its id, a memo, the uploaded photos (enclosure) and the number
 * received of each item.
 */
public class ConfirmOrderRequestEntiry {

    private String id;
    private String memos;
    private String enclosure;
    private List<ItemsBean> items;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemos(String memos) {
        this.memos = memos;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String id;
        private int recipientsNum;

        public void setId(String id) {
            this.id = id;
        }

        public void setRecipientsNum(int recipientsNum) {
            this.recipientsNum = recipientsNum;
        }
    }
}
