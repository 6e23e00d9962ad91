/*
 * Models a list result: an outer object with a max value and a list of ListBean entries, each
 * entry a flat set of String fields with plain accessors. The outer object does no counting or
 * checking, so max is stored as given and is not tied to the list's size. Entries are created
 * independently of the outer object and attached through setList. Until then, getList returns
 * null.
 */
package cn.cyromex.driver.json;

import java.util.List;

public class RecordMsg {

    /**
     * max is a String, not a number. Using it as a bound or for paging needs parsing plus handling
     * of null or non-numeric text.
     */
    private String max;
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by anyone else holding the same list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying. Passing null leaves the object with no list, so
     * callers that iterate must check for that.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static so it can be created without an enclosing RecordMsg instance, which
     * reflective creation through its implicit no-argument constructor needs. As a non-static
     * inner class it would require an outer instance to construct.
     */
    public static class ListBean {

        private String id;
        private String ord_num;
        private String time;
        private String complate_time;
        private String uid;
        private String state;
        private String actor_id;
        private String actor_type;
        private String check_id;
        private String check_state;
        /**
         * much, balance, cargo_balance and payee_balance are all text. Nothing here keeps them
         * consistent with each other, and any arithmetic must parse them first and cope with null.
         */
        private String much;
        private String balance_type;
        private String balance;
        private String cargo_balance;
        private String payee_balance;
        private String aos;
        private String act_type;
        private String pay_type;
        private String pay_ord_num;
        private String para;
        /**
         * another_uid is stored beside uid with no relation checked, and either may be null
         * independently.
         */
        private String another_uid;
        private String mark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The accessor name getComplate_time gives a property named complate_time, spelled as the
         * field is. Changing the spelling in only one place would split the names a mapper
         * matches.
         */
        public String getComplate_time() {
            return complate_time;
        }

        public void setComplate_time(String complate_time) {
            this.complate_time = complate_time;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getActor_id() {
            return actor_id;
        }

        public void setActor_id(String actor_id) {
            this.actor_id = actor_id;
        }

        public String getActor_type() {
            return actor_type;
        }

        public void setActor_type(String actor_type) {
            this.actor_type = actor_type;
        }

        public String getCheck_id() {
            return check_id;
        }

        public void setCheck_id(String check_id) {
            this.check_id = check_id;
        }

        public String getCheck_state() {
            return check_state;
        }

        public void setCheck_state(String check_state) {
            this.check_state = check_state;
        }

        public String getMuch() {
            return much;
        }

        public void setMuch(String much) {
            this.much = much;
        }

        public String getBalance_type() {
            return balance_type;
        }

        public void setBalance_type(String balance_type) {
            this.balance_type = balance_type;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCargo_balance() {
            return cargo_balance;
        }

        public void setCargo_balance(String cargo_balance) {
            this.cargo_balance = cargo_balance;
        }

        public String getPayee_balance() {
            return payee_balance;
        }

        public void setPayee_balance(String payee_balance) {
            this.payee_balance = payee_balance;
        }

        public String getAos() {
            return aos;
        }

        public void setAos(String aos) {
            this.aos = aos;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_ord_num() {
            return pay_ord_num;
        }

        public void setPay_ord_num(String pay_ord_num) {
            this.pay_ord_num = pay_ord_num;
        }

        public String getPara() {
            return para;
        }

        public void setPara(String para) {
            this.para = para;
        }

        public String getAnother_uid() {
            return another_uid;
        }

        public void setAnother_uid(String another_uid) {
            this.another_uid = another_uid;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
