package com.melbeno.data;

/**
 * The rating prompt's remote config: {"data":{"main":{"open":true,"probability":30}}}. open turns
 * the prompt on; probability (0 to 100) is the chance that it shows.
 */
public class CommentData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private MainBean main;

        public MainBean getMain() {
            return main;
        }

        public void setMain(MainBean main) {
            this.main = main;
        }
    }

    public static class MainBean {
        private boolean open;
        private int probability;

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public int getProbability() {
            return probability;
        }

        public void setProbability(int probability) {
            this.probability = probability;
        }
    }

    @Override
    public String toString() {
        return "CommentData{open=" + (data == null || data.main == null ? null : data.main.open)
                + ", probability=" + (data == null || data.main == null ? null : data.main.probability) + "}";
    }
}
