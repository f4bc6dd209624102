/*
 * Mutable holder for one generated name row, filled through plain setters. The inner Name groups
 * the characters with their pinyin list and element array, and the outer fields add the score,
 * meaning, heart icon and position.
 */
package com.melbeno.data;

import com.melbeno.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the name list: the name with its pinyin and elements, the score text, the meaning,
 * the heart icon (icon_shoucang2 not saved, icon_shoucang02 saved) and the row's index in the list.
 */
public class DemoNamingdata {

    private Name name;
    private String fraction;
    private String content;
    /**
     * Starts as the not-saved heart, so a new row shows as unsaved until setIcon changes it.
     */
    private int icon = R.drawable.icon_shoucang2;
    /**
     * Defaults to 0, the same value as the first row, until setPeople is called.
     */
    private int people;

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public static class Name {
        private String names;
        /**
         * Null until setWuxing is called. The setter keeps the caller's array, so later edits to
         * that array show through here.
         */
        private String[] wuxing;
        /**
         * Starts empty rather than null, so getPingying can be iterated before any setter runs,
         * unless setPingying passes null.
         */
        private List<String> pingying = new ArrayList<>();

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public String[] getWuxing() {
            return wuxing;
        }

        public void setWuxing(String[] wuxing) {
            this.wuxing = wuxing;
        }

        public List<String> getPingying() {
            return pingying;
        }

        public void setPingying(List<String> pingying) {
            this.pingying = pingying;
        }
    }
}
