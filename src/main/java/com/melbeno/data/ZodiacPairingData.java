/*
 * Carries the zodiac pairing result: the two signs sent back and the comment text. All of these
 * are reached through getData(), which is null until filled.
 */
package com.melbeno.data;

/**
 * 生肖配对的返回：data.data 为评语。
 */
public class ZodiacPairingData {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        //男方、女方生肖
        private String man;
        private String woman;
        //评语
        private String data;

        public String getMan() {
            return man;
        }

        public String getWoman() {
            return woman;
        }

        public String getData() {
            return data;
        }
    }
}
