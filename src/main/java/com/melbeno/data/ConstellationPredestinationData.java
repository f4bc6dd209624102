/*
 * Carries the constellation pairing result. The index arrives as text, so a caller that needs a
 * number must parse getZhishu() and handle a null or non-numeric value.
 */
package com.melbeno.data;

/**
 * 星座配对的返回：data.zhishu 为配对指数（整数的文本）。
 */
public class ConstellationPredestinationData {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        //配对指数
        private String zhishu;
        //说明
        private String text;

        public String getZhishu() {
            return zhishu;
        }

        public String getText() {
            return text;
        }
    }
}
