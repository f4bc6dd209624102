/*
 * Read-only holder: the fields have getters but no setters or constructor taking values, so only
 * reflective parsing such as Gson's fills them. A field absent from the response stays null, or 0
 * for code.
 */
package com.melbeno.data;

/**
 * 黄历接口的返回：code 为 200 时 data 是所查日期的黄历。
 */
public class Calendardata {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Every value is text as the server sent it; gregoriandate uses yyyy-MM-dd, the pattern
     * DateUtils.toChineseDate and getWeekday parse.
     */
    public static class DataDTO {
        //农历日期
        private String lunardate;
        //彭祖百忌
        private String pengzu;
        //年、月的五行纳音
        private String wuxingnayear;
        private String wuxingnamonth;
        //冲煞
        private String chongsha;
        //胎神
        private String taishen;
        //忌
        private String taboo;
        //宜
        private String fitness;
        //公历日期 yyyy-MM-dd
        private String gregoriandate;

        public String getLunardate() {
            return lunardate;
        }

        public String getPengzu() {
            return pengzu;
        }

        public String getWuxingnayear() {
            return wuxingnayear;
        }

        public String getWuxingnamonth() {
            return wuxingnamonth;
        }

        public String getChongsha() {
            return chongsha;
        }

        public String getTaishen() {
            return taishen;
        }

        public String getTaboo() {
            return taboo;
        }

        public String getFitness() {
            return fitness;
        }

        public String getGregoriandate() {
            return gregoriandate;
        }
    }
}
