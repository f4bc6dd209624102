/*
 * Wraps the surname article response. Check code first, and check that the list is neither null
 * nor empty, before reading getData().get(0); otherwise that call throws.
 */
package com.melbeno.data;

import java.util.List;

/**
 * 百家姓文章接口的返回：code 为 0 时 data 的第一项是该姓的文章（content 为 HTML）。
 */
public class HundredNamedata {

    private int code;
    /**
     * The message text sent along with the code.
     */
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        //姓
        private String xing;
        //文章
        private String content;

        public String getXing() {
            return xing;
        }

        public String getContent() {
            return content;
        }
    }
}
