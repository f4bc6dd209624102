/*
 * The top object holds only the entry list that ZodiacRepository fills by a Gson parse of
 * zodiac.json. Each entry is Parcelable so it can travel in a Bundle as a Fragment argument.
 */
package com.melbeno.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 十二生肖数据（assets/zodiac.json），data 按子鼠到亥猪的顺序排列。
 */
public class ChineseZodiacdata {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * 一个生肖：出生年份、对应年份的干支、宜与忌。作为 Fragment 参数传递，所以是 Parcelable。
     */
    public static class DataDTO implements Parcelable {
        private String sx;
        private String year;
        private String bazi;
        private String yi;
        private String ji;

        /**
         * Reads must keep writeToParcel's order of sx, year, bazi, yi, ji; swapping two lines
         * would swap those values without any error.
         */
        protected DataDTO(Parcel in) {
            sx = in.readString();
            year = in.readString();
            bazi = in.readString();
            yi = in.readString();
            ji = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up by this exact name to rebuild a DataDTO, or
         * an array of them, from a Parcel.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        public String getSx() {
            return sx;
        }

        public String getYear() {
            return year;
        }

        public String getBazi() {
            return bazi;
        }

        public String getYi() {
            return yi;
        }

        public String getJi() {
            return ji;
        }

        @Override
        public int describeContents() {
            // 0 declares no file descriptors among the written contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sx);
            dest.writeString(year);
            dest.writeString(bazi);
            dest.writeString(yi);
            dest.writeString(ji);
        }
    }
}
