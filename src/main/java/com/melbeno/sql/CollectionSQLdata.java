/*
 * A bean for saved name records with the name text, one pinyin and one wuxing string per
 * character, a score, commentary and a Collection flag. demoId is annotated as the key. The
 * adapter reads names by character and reads pingying and wuxing by the same index, so the three
 * must line up per character. Getters return the stored list and array themselves, so changes made
 * through them alter this object.
 */
package com.melbeno.sql;

import com.gsls.gt.GT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@GT.Hibernate.GT_Bean(setSqlNames ="CollectionSQLdata")
public class CollectionSQLdata {
    @GT.Hibernate.GT_Key
    public int demoId;

    private String content;
    private String fraction;
    /**
     * Starts as an empty list, but setPingying can store null, and the adapter skips binding such
     * a row.
     */
    private List<String> pingying=new ArrayList<>();
    private String names;
    private String[] wuxing;
    private boolean Collection;

    public String getContent() {
        return content;
    }

    public int getDemoId() {
        return demoId;
    }

    public String getFraction() {
        return fraction;
    }

    public String getNames() {
        return names;
    }

    public List<String> getPingying() {
        return pingying;
    }

    public String[] getWuxing() {
        return wuxing;
    }

    public boolean isCollection() {
        return Collection;
    }

    public void setCollection(boolean collection) {
        Collection = collection;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDemoId(int demoId) {
        this.demoId = demoId;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setPingying(List<String> pingying) {
        this.pingying = pingying;
    }

    public void setWuxing(String[] wuxing) {
        this.wuxing = wuxing;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the wuxing contents rather than the array reference, and a null
        // array prints as null.
        return "CollectionSQLdata{" +
                "demoId=" + demoId +
                ", content='" + content + '\'' +
                ", fraction='" + fraction + '\'' +
                ", pingying=" + pingying +
                ", names='" + names + '\'' +
                ", wuxing=" + Arrays.toString(wuxing) +
                ", Collection=" + Collection +
                '}';
    }
}
