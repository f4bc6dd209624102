/*
 * Holds a result record of code, msg, debug, exec_time and user_ip wrapped around a nested DataDTO
 * that carries name, text and yan strings. The outer object owns one DataDTO reference, which
 * stays null until setData runs. Readers should therefore check getData before calling any DataDTO
 * getter.
 */
package com.melbeno.data;

public class NamePredestinationData {

    private int code;
    /**
     * Typed Object to accept any value shape; callers check its type before casting.
     */
    private Object msg;
    private DataDTO data;
    private String debug;
    private double exec_time;
    private String user_ip;

    @Override
    public String toString() {
        // The label printed is NamePredestination rather than the class name, so log searches
        // should use that text. DataDTO does not override toString, so data prints as its class
        // name and hash code, not its fields.
        return "NamePredestination{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                ", debug='" + debug + '\'' +
                ", exec_time=" + exec_time +
                ", user_ip='" + user_ip + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getDebug() {
        return debug;
    }

    public double getExec_time() {
        return exec_time;
    }

    public Object getMsg() {
        return msg;
    }

    public String getUser_ip() {
        return user_ip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setExec_time(double exec_time) {
        this.exec_time = exec_time;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    /**
     * Static so it can be created on its own, without an outer instance, whether by a mapper or by
     * hand.
     */
    public static class DataDTO {

        private String name;
        private String text;
        /**
         * yan is a plain String like name and text, null until setYan runs.
         */
        private String yan;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getYan() {
            return yan;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setYan(String yan) {
            this.yan = yan;
        }
    }
}
