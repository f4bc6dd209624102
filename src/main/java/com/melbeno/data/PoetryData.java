/*
 * Groups two response shapes, Tang and Song, which have identical fields and share the Poem item
 * type. Code that reads poems can treat both lists alike once it picks the right outer type.
 */
package com.melbeno.data;

import java.util.List;

/**
 * 诗词搜索的返回，唐诗与宋词各一种：没有结果时 message 为 "数据返回为空"，data 为空表。
 */
public class PoetryData {

    public static class Tang {
        private int code;
        private String message;
        /**
         * Check for null as well as empty before reading; an empty list is the no-result case.
         */
        private List<Poem> data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<Poem> getData() {
            return data;
        }
    }

    public static class Song {
        private int code;
        private String message;
        /**
         * Follows the same rules as Tang.data: it may be null or empty.
         */
        private List<Poem> data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<Poem> getData() {
            return data;
        }
    }

    /**
     * Item type used by both the Tang and the Song list.
     */
    public static class Poem {
        private String title;
        private String author;
        //宋词的正文按段落包在 <p> 中
        private String content;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }
    }
}
