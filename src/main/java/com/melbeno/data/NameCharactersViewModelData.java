/*
 * Carries a wider result than the analysis holder. It holds the name and wuxing arrays, fenshu,
 * the Tgdz and Wxgz string lists and tiandirensancai. It also holds year, month, day and time,
 * each with a WX-prefixed string, plus the ListThreeluck, ListFivegrid and fivegeWx lists. The
 * class has no logic of its own. Every list field starts as an empty ArrayList, so readers can
 * iterate it before any setter runs, while each String and array field stays null until set.
 * LsPinying uses the Pingying type nested in NameAnalysissViewModelData, so a list built for that
 * holder can be set here unchanged.
 */
package com.melbeno.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NameCharactersViewModelData {

    /**
     * Starts as its own empty list; setLsPinying swaps in the caller's list by reference, so both
     * owners then share it.
     */
    private List<NameAnalysissViewModelData.Pingying> LsPinying = new ArrayList<>();
    private String[] name;
    private String[] wuxing;
    private String fenshu;
    /**
     * Tgdz and Wxgz begin empty and mutable, so a caller can add to the list returned by getTgdz
     * or getWxgz instead of calling the setter.
     */
    private List<String> Tgdz = new ArrayList<String>();
    private List<String> Wxgz = new ArrayList<String>();
    private String[] tiandirensancai;
    private String birthday;
    private String xiyonshen;
    private String ntime;
    /**
     * Public like its counterpart in the analysis holder, so direct writes and setNDate change the
     * same field.
     */
    public String NDate;
    private List<String> ListThreeluck = new ArrayList<>();
    /**
     * Each entry is a String array whose length the class does not fix; callers must agree on the
     * layout when they add or read entries.
     */
    private List<String[]> ListFivegrid = new ArrayList<>();
    private String year;
    private String month;
    private String day;
    private String time;

    /**
     * WXyear through WXtime are stored separately from year through time; no setter updates a
     * partner, so callers keep each pair in step themselves.
     */
    private String WXyear;
    private String WXmonth;
    private String WXday;
    private String WXtime;

    /**
     * Starts empty like the other lists; null only after setFivegeWx(null).
     */
    private List<String> fivegeWx = new ArrayList<>();

    public String getBirthday() {
        return birthday;
    }

    public String getDay() {
        return day;
    }

    public String getFenshu() {
        return fenshu;
    }

    public List<String> getFivegeWx() {
        return fivegeWx;
    }

    /**
     * Returns the live list, so entries added through it appear in later reads and in toString.
     */
    public List<String[]> getListFivegrid() {
        return ListFivegrid;
    }

    public List<String> getListThreeluck() {
        return ListThreeluck;
    }

    public List<NameAnalysissViewModelData.Pingying> getLsPinying() {
        return LsPinying;
    }

    public String getMonth() {
        return month;
    }

    public String getNDate() {
        return NDate;
    }

    public String[] getName() {
        return name;
    }

    public String getNtime() {
        return ntime;
    }

    public List<String> getTgdz() {
        return Tgdz;
    }

    public String[] getTiandirensancai() {
        return tiandirensancai;
    }

    public String getTime() {
        return time;
    }

    public String getWXday() {
        return WXday;
    }

    public String getWXmonth() {
        return WXmonth;
    }

    public String getWXtime() {
        return WXtime;
    }

    public String getWXyear() {
        return WXyear;
    }

    public String[] getWuxing() {
        return wuxing;
    }

    public List<String> getWxgz() {
        return Wxgz;
    }

    public String getXiyonshen() {
        return xiyonshen;
    }

    public String getYear() {
        return year;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    /**
     * Replaces the list by reference, not by copying; later changes the caller makes to the passed
     * list show up here.
     */
    public void setFivegeWx(List<String> fivegeWx) {
        this.fivegeWx = fivegeWx;
    }

    public void setListFivegrid(List<String[]> listFivegrid) {
        ListFivegrid = listFivegrid;
    }

    public void setListThreeluck(List<String> listThreeluck) {
        ListThreeluck = listThreeluck;
    }

    public void setLsPinying(List<NameAnalysissViewModelData.Pingying> lsPinying) {
        LsPinying = lsPinying;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNDate(String NDate) {
        this.NDate = NDate;
    }

    public void setName(String[] name) {
        this.name = name;
    }

    public void setNtime(String ntime) {
        this.ntime = ntime;
    }

    public void setTgdz(List<String> tgdz) {
        Tgdz = tgdz;
    }

    public void setTiandirensancai(String[] tiandirensancai) {
        this.tiandirensancai = tiandirensancai;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWXday(String WXday) {
        this.WXday = WXday;
    }

    public void setWXmonth(String WXmonth) {
        this.WXmonth = WXmonth;
    }

    public void setWXtime(String WXtime) {
        this.WXtime = WXtime;
    }

    public void setWXyear(String WXyear) {
        this.WXyear = WXyear;
    }

    public void setWuxing(String[] wuxing) {
        this.wuxing = wuxing;
    }

    public void setWxgz(List<String> wxgz) {
        Wxgz = wxgz;
    }

    public void setXiyonshen(String xiyonshen) {
        this.xiyonshen = xiyonshen;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Arrays print through Arrays.toString and lists through their own toString, so empty
        // lists show as [] and unset arrays as null.
        return "NameCharactersViewModelData{" +
                "LsPinying=" + LsPinying +
                ", name=" + Arrays.toString(name) +
                ", wuxing=" + Arrays.toString(wuxing) +
                ", fenshu='" + fenshu + '\'' +
                ", Tgdz=" + Tgdz +
                ", Wxgz=" + Wxgz +
                ", tiandirensancai=" + Arrays.toString(tiandirensancai) +
                ", birthday='" + birthday + '\'' +
                ", xiyonshen='" + xiyonshen + '\'' +
                ", ntime='" + ntime + '\'' +
                ", NDate='" + NDate + '\'' +
                ", ListThreeluck=" + ListThreeluck +
                ", ListFivegrid=" + ListFivegrid +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                ", day='" + day + '\'' +
                ", time='" + time + '\'' +
                ", WXyear='" + WXyear + '\'' +
                ", WXmonth='" + WXmonth + '\'' +
                ", WXday='" + WXday + '\'' +
                ", WXtime='" + WXtime + '\'' +
                ", fivegeWx=" + fivegeWx +
                '}';
    }
}
