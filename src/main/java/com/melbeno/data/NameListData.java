/*
 * Holds one result record of code, msg, a data list of strings, debug, exec_time and user_ip, with
 * a plain getter and setter for each. The field names, underscores included, match the property
 * names, so any mapper that binds by name lines up with them.
 */
package com.melbeno.data;

import java.util.List;

public class NameListData {

    private int code;
    /**
     * Typed Object so it can take whatever value arrives, a string, number or nested structure;
     * callers must check its type before casting.
     */
    private Object msg;
    /**
     * Starts null, unlike the lists in the view-model holders, so readers should check it before
     * iterating.
     */
    private List<String> data;
    private String debug;
    /**
     * A primitive double, so it reads 0.0 rather than null when never set.
     */
    private double exec_time;
    private String user_ip;

    @Override
    public String toString() {
        return "NameListData{" +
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

    public List<String> getData() {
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

    public void setData(List<String> data) {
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
}
