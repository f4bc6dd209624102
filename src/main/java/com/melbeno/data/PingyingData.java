/*
 * Holds a result record whose data is a single String, alongside code, msg, debug, exec_time and
 * user_ip, each with a getter and setter. It has no toString override, so printing it shows the
 * class name and hash code rather than its fields.
 */
package com.melbeno.data;

public class PingyingData {

    /**
     * A single String here, where the list record uses a List of strings; null until setData runs.
     */
    private String data;
    private int code;
    /**
     * Typed Object so it can take whatever value arrives; callers check its type before casting.
     */
    private Object msg;
    private String debug;
    private double exec_time;
    private String user_ip;

    public int getCode() {
        return code;
    }

    public String getData() {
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

    public void setData(String data) {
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
