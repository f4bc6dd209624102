/*
 * Holds a parsed response whose data.main carries the popup switch and its probability. Callers
 * reach them through getData().getMain(), and each level's toString includes the level below, for
 * logging.
 */
package com.melbeno.data;

/**
 * 评论弹窗的配置：data.main.open 为开关，probability 为弹出的概率（0-100）。
 */
public class CommentData {

    private int code;
    /**
     * This is null until something fills it, so check it before calling getMain.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    @Override
    public String toString() {
        // String concatenation prints a null data as the text null instead of throwing.
        return "CommentData{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataDTO {
        private MainDTO main;

        public MainDTO getMain() {
            return main;
        }

        @Override
        public String toString() {
            return "DataDTO{main=" + main + '}';
        }
    }

    public static class MainDTO {
        private boolean open;
        private int probability;

        public boolean getOpen() {
            return open;
        }

        public int getProbability() {
            return probability;
        }

        @Override
        public String toString() {
            return "MainDTO{open=" + open + ", probability=" + probability + '}';
        }
    }
}
