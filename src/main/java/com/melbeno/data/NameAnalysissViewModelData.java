/*
 * Holds one analysis result as mutable fields that callers fill through setters and read back
 * through getters, together with a list of Pingying entries. No field is required. Every String
 * and array field starts as null. LsPinying starts as an empty ArrayList, so getLsPinying returns
 * a usable list until setLsPinying replaces it. Pingying pairs a text with an int index and orders
 * itself by that index alone, so a natural-order sort of the list puts entries in ascending index
 * order.
 */
package com.melbeno.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NameAnalysissViewModelData {
    private List<Pingying> LsPinying = new ArrayList<>();
    private String[] name;
    private String[] wuxing;
    private String gender;
    private String fenshu;
    private String birthday;
    private String Chinesezodiac;
    private String ntime;
    /**
     * NDate is public, so code can write it directly or through setNDate, and both paths change
     * the same field.
     */
    public String NDate;

    public String getBirthday() {
        return birthday;
    }

    public String getChinesezodiac() {
        return Chinesezodiac;
    }

    public String getFenshu() {
        return fenshu;
    }

    public String getGender() {
        return gender;
    }

    public List<Pingying> getLsPinying() {
        return LsPinying;
    }

    public String getNDate() {
        return NDate;
    }

    /**
     * Returns the stored array reference, so changing its elements changes what this object holds.
     */
    public String[] getName() {
        return name;
    }

    public String getNtime() {
        return ntime;
    }

    public String[] getWuxing() {
        return wuxing;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChinesezodiac(String chinesezodiac) {
        Chinesezodiac = chinesezodiac;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Replaces the list reference outright; after setLsPinying(null), getLsPinying returns null
     * and toString prints LsPinying=null.
     */
    public void setLsPinying(List<Pingying> lsPinying) {
        LsPinying = lsPinying;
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

    public void setWuxing(String[] wuxing) {
        this.wuxing = wuxing;
    }

    @Override
    public String toString() {
        // The two arrays go through Arrays.toString so their elements print instead of an identity
        // hash, and a null array prints as null.
        return "NameAnalysissViewModelData{" +
                "LsPinying=" + LsPinying +
                ", name=" + Arrays.toString(name) +
                ", wuxing=" + Arrays.toString(wuxing) +
                ", gender='" + gender + '\'' +
                ", fenshu='" + fenshu + '\'' +
                ", birthday='" + birthday + '\'' +
                ", Chinesezodiac='" + Chinesezodiac + '\'' +
                ", ntime='" + ntime + '\'' +
                ", NDate='" + NDate + '\'' +
                '}';
    }

    /**
     * Static nested, so entries can be created without an outer instance; the other view-model
     * holders in this package declare their lists with this same type.
     */
    public static  class Pingying implements Comparable<Pingying>{

        public Pingying(String pinying ,int index){
            this.pinying = pinying;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public String getPinying() {
            return pinying;
        }

        public String pinying;

        @Override
        public String toString() {
            return "Pingying{" +
                    "pinying='" + pinying + '\'' +
                    ", index=" + index +
                    '}';
        }

        /**
         * Public and mutable; changing index on an entry already in a sorted list does not re-sort
         * that list.
         */
        public int index;

        /**
         * Orders by index ascending. With this.index 2 and o.index 5 the result is -1, equal
         * indexes give 0, and 5 against 2 gives 1. Comparing instead of subtracting keeps extreme
         * values such as Integer.MIN_VALUE from overflowing. The pinying text plays no part, so
         * two entries with equal indexes compare as equal, and o must be non-null.
         */
        @Override
        public int compareTo(Pingying o) {
            if(o.getIndex() > this.index){
                return -1;
            }else {
                return o.getIndex() == this.index ? 0 : 1;
            }
        }


    }

}
