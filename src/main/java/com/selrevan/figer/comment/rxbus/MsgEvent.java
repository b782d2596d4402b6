package com.selrevan.figer.comment.rxbus;

/**
 * An EventBus message; subscribers tell messages apart by their text.
 */
public class MsgEvent {

    private String msg;

    public MsgEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
