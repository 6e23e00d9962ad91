/*
 * Holds the card list from the bank card answer as plain text fields, one ListBean per card. A
 * caller reads getList() and then each card's getters; a field the answer did not set stays null.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * Answer of Api.bankCard: the user's bound bank cards.
 */
public class BankMsg {

    /**
     * This stays null until setList is called; an answer without cards may leave it so.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bound card: its id (for unBindCard), number, bank name, card colour (hex digits without
     * '#') and binding time (seconds).
     */
    public static class ListBean {
        private String id;
        private String card_num;
        private String bank_cname;
        private String color;
        /**
         * Seconds as text, so it must be parsed before any date arithmetic.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getBank_cname() {
            return bank_cname;
        }

        public void setBank_cname(String bank_cname) {
            this.bank_cname = bank_cname;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
