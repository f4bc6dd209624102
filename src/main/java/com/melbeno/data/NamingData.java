/*
 * Holds one naming result: a single name string, the wuxing and tiandirensancai arrays, fenshu,
 * and a list of strings. Unlike the view-model holders, its list holds plain Strings rather than
 * indexed Pingying entries, and name is one String instead of an array.
 */
package com.melbeno.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NamingData {
    /**
     * Starts as an empty ArrayList and is reached through two getter and setter pairs that all
     * read or replace this same field.
     */
    private List<String> LsPinying = new ArrayList<>();


    private String name;
    private String[] wuxing;
    private String fenshu;
    private String[] tiandirensancai;

    public String getFenshu() {
        return fenshu;
    }

    public List<String> getLsPinying() {
        return LsPinying;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same list as getLsPinying. setPingying and setLsPinying both replace it, so
     * whichever runs last wins.
     */
    public List<String> getPingying() {
        return LsPinying;
    }

    public String[] getTiandirensancai() {
        return tiandirensancai;
    }

    public String[] getWuxing() {
        return wuxing;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public void setLsPinying(List<String> lsPinying) {
        LsPinying = lsPinying;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPingying(List<String> pingying) {
        LsPinying = pingying;
    }

    public void setTiandirensancai(String[] tiandirensancai) {
        this.tiandirensancai = tiandirensancai;
    }

    public void setWuxing(String[] wuxing) {
        this.wuxing = wuxing;
    }

    @Override
    public String toString() {
        // Only the arrays need Arrays.toString; the list and Strings print directly, and unset
        // fields show as null.
        return "NamingData{" +
                "LsPinying=" + LsPinying +
                ", name='" + name + '\'' +
                ", wuxing=" + Arrays.toString(wuxing) +
                ", fenshu='" + fenshu + '\'' +
                ", tiandirensancai=" + Arrays.toString(tiandirensancai) +
                '}';
    }
}
