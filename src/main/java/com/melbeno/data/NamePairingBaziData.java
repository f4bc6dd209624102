/*
 * Holds two parallel sets of values, one for the man and one for the woman. Each set has a name, a
 * zodiac, year, month, day and time strings, and a WX-prefixed string beside each of those four.
 * Every field is a String that starts null and is reached only through its own getter and setter.
 * Nothing ties a field to its partner, so callers must fill both sides and each plain and WX pair
 * consistently before the values are compared or shown.
 */
package com.melbeno.data;

public class NamePairingBaziData {

    /**
     * The two zodiac fields are reachable through their getters and setters but are not part of
     * toString output.
     */
    private String womanZodiac;
    private String manZodiac;
    /**
     * Names are independent of the date fields; setting one never clears or checks the others.
     */
    private String manName;
    private String womanName;
    /**
     * Declared as man and woman pairs for year, month, day and time, and toString prints them in
     * the same pairwise order.
     */
    private String manyear;
    private String womanyear;
    private String manmonth;
    private String womanmonth;
    private String manday;
    private String womanday;
    private String mantime;
    private String womantime;



    /**
     * Each WX field mirrors the plain field of the same side and unit, for example WXmanyear
     * beside manyear; the class stores them separately and never derives one from the other.
     */
    private String WXmanyear;
    private String WXwomanyear;
    private String WXmanmonth;
    private String WXwomanmonth;
    private String WXmanday;
    private String WXwomanday;
    private String WXmantime;
    private String WXwomantime;

    /**
     * Returns null until setManName runs, as do all getters here.
     */
    public String getManName() {
        return manName;
    }

    public String getManZodiac() {
        return manZodiac;
    }

    public String getManday() {
        return manday;
    }

    public String getManmonth() {
        return manmonth;
    }

    public String getMantime() {
        return mantime;
    }

    public String getManyear() {
        return manyear;
    }

    /**
     * The WX getters return exactly what their setters stored, with no fallback to the plain date
     * fields.
     */
    public String getWXmanday() {
        return WXmanday;
    }

    public String getWXmanmonth() {
        return WXmanmonth;
    }

    public String getWXmantime() {
        return WXmantime;
    }

    public String getWXmanyear() {
        return WXmanyear;
    }

    public String getWXwomanday() {
        return WXwomanday;
    }

    public String getWXwomanmonth() {
        return WXwomanmonth;
    }

    public String getWXwomantime() {
        return WXwomantime;
    }

    public String getWXwomanyear() {
        return WXwomanyear;
    }

    public String getWomanName() {
        return womanName;
    }

    public String getWomanZodiac() {
        return womanZodiac;
    }

    public String getWomanday() {
        return womanday;
    }

    public String getWomanmonth() {
        return womanmonth;
    }

    public String getWomantime() {
        return womantime;
    }

    public String getWomanyear() {
        return womanyear;
    }

    /**
     * Setters store the value as given, with no trimming, validation or null check.
     */
    public void setManName(String manName) {
        this.manName = manName;
    }

    public void setManZodiac(String manZodiac) {
        this.manZodiac = manZodiac;
    }

    public void setManday(String manday) {
        this.manday = manday;
    }

    public void setManmonth(String manmonth) {
        this.manmonth = manmonth;
    }

    public void setMantime(String mantime) {
        this.mantime = mantime;
    }

    public void setManyear(String manyear) {
        this.manyear = manyear;
    }

    /**
     * Sets only the WX half of the man's day pair; manday is left untouched.
     */
    public void setWXmanday(String WXmanday) {
        this.WXmanday = WXmanday;
    }

    public void setWXmanmonth(String WXmanmonth) {
        this.WXmanmonth = WXmanmonth;
    }

    public void setWXmantime(String WXmantime) {
        this.WXmantime = WXmantime;
    }

    public void setWXmanyear(String WXmanyear) {
        this.WXmanyear = WXmanyear;
    }

    public void setWXwomanday(String WXwomanday) {
        this.WXwomanday = WXwomanday;
    }

    public void setWXwomanmonth(String WXwomanmonth) {
        this.WXwomanmonth = WXwomanmonth;
    }

    public void setWXwomantime(String WXwomantime) {
        this.WXwomantime = WXwomantime;
    }

    public void setWXwomanyear(String WXwomanyear) {
        this.WXwomanyear = WXwomanyear;
    }

    /**
     * Mirrors setManName for the other side; the two names are stored independently.
     */
    public void setWomanName(String womanName) {
        this.womanName = womanName;
    }

    public void setWomanZodiac(String womanZodiac) {
        this.womanZodiac = womanZodiac;
    }

    public void setWomanday(String womanday) {
        this.womanday = womanday;
    }

    public void setWomanmonth(String womanmonth) {
        this.womanmonth = womanmonth;
    }

    public void setWomantime(String womantime) {
        this.womantime = womantime;
    }

    public void setWomanyear(String womanyear) {
        this.womanyear = womanyear;
    }

    @Override
    public String toString() {
        // Prints the names first, then the four plain date pairs, then the four WX pairs. The
        // zodiac fields are left out, and any unset field shows as null.
        return "NamePairingBaziData{" +
                "manName='" + manName + '\'' +
                ", womanName='" + womanName + '\'' +
                ", manyear='" + manyear + '\'' +
                ", womanyear='" + womanyear + '\'' +
                ", manmonth='" + manmonth + '\'' +
                ", womanmonth='" + womanmonth + '\'' +
                ", manday='" + manday + '\'' +
                ", womanday='" + womanday + '\'' +
                ", mantime='" + mantime + '\'' +
                ", womantime='" + womantime + '\'' +
                ", WXmanyear='" + WXmanyear + '\'' +
                ", WXwomanyear='" + WXwomanyear + '\'' +
                ", WXmanmonth='" + WXmanmonth + '\'' +
                ", WXwomanmonth='" + WXwomanmonth + '\'' +
                ", WXmanday='" + WXmanday + '\'' +
                ", WXwomanday='" + WXwomanday + '\'' +
                ", WXmantime='" + WXmantime + '\'' +
                ", WXwomantime='" + WXwomantime + '\'' +
                '}';
    }
}
