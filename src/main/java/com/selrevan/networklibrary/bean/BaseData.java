package com.selrevan.networklibrary.bean;

/**
 * The response envelope: {"code", "msg", "data"}; the page-roll service puts its payload in
 * "object".
 */
public class BaseData<T> {

    private String code;
    private String msg;
    private T data;
    private T object;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getObject() {
        return object;
    }
}
