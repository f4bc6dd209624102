/*
 * Holds the fields for one constellation result: the Pingying list, the name and wuxing arrays,
 * fenshu, and the Chinesezodiac, ZodiacCharacter, ZodiacWord and Constellation strings. Callers
 * set and read every field through its own setter and getter. Only LsPinying starts non-null, as
 * an empty ArrayList. Every other field stays null until its setter runs, and toString then prints
 * it as null.
 */
package com.melbeno.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NameConstellationViewModelData {
    /**
     * Shares the Pingying type with the analysis and characters holders, so one sorted list can be
     * set on any of them.
     */
    private List<NameAnalysissViewModelData.Pingying> LsPinying = new ArrayList<>();
    private String[] name;
    private String[] wuxing;
    private String fenshu;
    /**
     * These capitalised fields are assigned without this in their setters, which works because
     * each parameter name starts lower-case and so does not hide the field.
     */
    private String Chinesezodiac;
    private String ZodiacCharacter;
    private String ZodiacWord;
    private String Constellation;

    public String getChinesezodiac() {
        return Chinesezodiac;
    }

    public String getConstellation() {
        return Constellation;
    }

    public String getFenshu() {
        return fenshu;
    }

    public List<NameAnalysissViewModelData.Pingying> getLsPinying() {
        return LsPinying;
    }

    public String[] getName() {
        return name;
    }

    public String[] getWuxing() {
        return wuxing;
    }

    public String getZodiacCharacter() {
        return ZodiacCharacter;
    }

    public String getZodiacWord() {
        return ZodiacWord;
    }

    public void setChinesezodiac(String chinesezodiac) {
        Chinesezodiac = chinesezodiac;
    }

    public void setConstellation(String constellation) {
        Constellation = constellation;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public void setLsPinying(List<NameAnalysissViewModelData.Pingying> lsPinying) {
        LsPinying = lsPinying;
    }

    public void setName(String[] name) {
        this.name = name;
    }

    public void setWuxing(String[] wuxing) {
        this.wuxing = wuxing;
    }

    public void setZodiacCharacter(String zodiacCharacter) {
        ZodiacCharacter = zodiacCharacter;
    }

    public void setZodiacWord(String zodiacWord) {
        ZodiacWord = zodiacWord;
    }

    @Override
    public String toString() {
        // Arrays go through Arrays.toString; the list prints each Pingying through its own
        // toString.
        return "NameConstellationViewModelData{" +
                "LsPinying=" + LsPinying +
                ", name=" + Arrays.toString(name) +
                ", wuxing=" + Arrays.toString(wuxing) +
                ", fenshu='" + fenshu + '\'' +
                ", Chinesezodiac='" + Chinesezodiac + '\'' +
                ", ZodiacCharacter='" + ZodiacCharacter + '\'' +
                ", ZodiacWord='" + ZodiacWord + '\'' +
                ", Constellation='" + Constellation + '\'' +
                '}';
    }
}
