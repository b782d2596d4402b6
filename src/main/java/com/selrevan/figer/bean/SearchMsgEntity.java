package com.selrevan.figer.bean;

/**
 * A search event posted between the search screen and its pages. type: 0 the text changed, 1 run
 * the search, 3 a history entry or suggestion was tapped.
 */
public class SearchMsgEntity {

    private String content;
    private int type;

    public SearchMsgEntity(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
