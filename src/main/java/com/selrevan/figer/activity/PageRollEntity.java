package com.selrevan.figer.activity;

/**
 * The banner query: which position, document type, visibility and system the banners are asked
 * for.
 */
public class PageRollEntity {

    private int position;
    private int adDocumentType;
    private int isShow;
    private int systemId;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAdDocumentType(int adDocumentType) {
        this.adDocumentType = adDocumentType;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }
}
