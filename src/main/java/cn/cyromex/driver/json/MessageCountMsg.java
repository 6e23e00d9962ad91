package cn.cyromex.driver.json;

/**
 * The number of unread messages, as text.
 */
public class MessageCountMsg {

    private String max;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
