package com.example.tomasyb.baselib.net.entity;

import java.util.List;

/**
 * The back end's answer: code 0 for success, an object in data or a list in datas, and its time in ms.
 */
public class BaseResponse<T> {
    private int code;
    /**
     * Gson fills data or datas as the answer has it; the other stays null.
     */
    private T data;
    private List<T> datas;
    private long responseTime;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public long getResponseTime() {
        return responseTime;
    }
}
