/*
 * Holds one response made of an int code, an error_info string and a nested MsgBean of thirty-one
 * String fields, each reached through a plain getter and setter pair. The code and error_info
 * accessors carry @Override and so fulfil BaseMsg, which lets shared handling read the status
 * without knowing the payload type; msg is reachable only through this concrete class. No method
 * checks, converts or copies a value: what a setter receives is exactly what the matching getter
 * returns. Anything never set stays null, or 0 for code.
 */
package cn.cyromex.basic.json;

public class InvoiceDetailsMsg implements BaseMsg {

    private MsgBean msg;
    /**
     * Primitive int, so it reads 0 when setCode was never called, and a caller cannot tell an
     * absent code from an explicit 0.
     */
    private int code;
    /**
     * Null until setError_info runs; nothing here ties it to code, so the two are set and read
     * independently and may disagree.
     */
    private String error_info;

    /**
     * Stores the reference as given, including null, and replaces any earlier payload.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public MsgBean getMsg() {

        return msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    /**
     * Static nested class, so it can be built without an outer instance and keeps no link back to
     * the code or error_info that came with it. Every field is a String, including money and the
     * *_time and *_id fields, so callers parse values themselves and must expect null for any
     * field not set.
     */
    public static class MsgBean {

        private String addr;
        private String addr_city;
        /**
         * The addr_* fields come in pairs such as addr_city and addr_city_id, filled by separate
         * setters; nothing here keeps the two halves of a pair consistent, and either may be null
         * alone.
         */
        private String addr_city_id;
        private String addr_county;
        private String addr_county_id;
        private String addr_prov;
        private String addr_prov_id;
        private String addr_tel;
        private String addressee;
        private String bank_card_num;
        private String bank_of_deposit;
        private String done_time;
        private String dp;
        private String email;
        private String express_company;
        private String express_num;
        private String express_time;
        private String id;
        private String mark;
        /**
         * Kept as text, not a number: no rounding or format is applied, and converting it, for
         * example with new BigDecimal(getMoney()), throws on null or non-numeric text.
         */
        private String money;
        /**
         * Held as one String; nothing here splits it, so callers needing separate parts must do
         * that themselves.
         */
        private String oids;
        private String reg_addr;
        private String reg_tel;
        /**
         * No enum or fixed set of values backs this field, so any String, including null, is
         * accepted and callers can only compare it as text.
         */
        private String state;
        private String support;
        /**
         * time, done_time and express_time are plain Strings with no parsing, so their format is
         * whatever the setter was given.
         */
        private String time;
        private String title;
        private String type;
        private String uid;
        private String user_name;
        private String user_tel;


        /**
         * Getters return the stored field directly with no default substituted, so each may return
         * null.
         */
        public String getAddr() {
            return addr;
        }

        public String getAddr_city() {
            return addr_city;
        }

        public String getAddr_city_id() {
            return addr_city_id;
        }

        public String getAddr_county() {
            return addr_county;
        }

        public String getAddr_county_id() {
            return addr_county_id;
        }

        public String getAddr_prov() {
            return addr_prov;
        }

        public String getAddr_prov_id() {
            return addr_prov_id;
        }

        public String getAddr_tel() {
            return addr_tel;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getBank_card_num() {
            return bank_card_num;
        }

        public String getBank_of_deposit() {
            return bank_of_deposit;
        }

        public String getDone_time() {
            return done_time;
        }

        public String getDp() {
            return dp;
        }

        public String getEmail() {
            return email;
        }

        public String getExpress_company() {
            return express_company;
        }

        public String getExpress_num() {
            return express_num;
        }

        public String getExpress_time() {
            return express_time;
        }

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public String getMoney() {
            return money;
        }

        public String getOids() {
            return oids;
        }

        public String getReg_addr() {
            return reg_addr;
        }

        public String getReg_tel() {
            return reg_tel;
        }

        public String getState() {
            return state;
        }

        public String getSupport() {
            return support;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_tel() {
            return user_tel;
        }

        /**
         * Setters do no trimming or validation; passing null puts the field back to its initial
         * state.
         */
        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAddr_city(String addr_city) {
            this.addr_city = addr_city;
        }

        public void setAddr_city_id(String addr_city_id) {
            this.addr_city_id = addr_city_id;
        }

        public void setAddr_county(String addr_county) {
            this.addr_county = addr_county;
        }

        public void setAddr_county_id(String addr_county_id) {
            this.addr_county_id = addr_county_id;
        }

        public void setAddr_prov(String addr_prov) {
            this.addr_prov = addr_prov;
        }

        public void setAddr_prov_id(String addr_prov_id) {
            this.addr_prov_id = addr_prov_id;
        }

        public void setAddr_tel(String addr_tel) {
            this.addr_tel = addr_tel;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public void setBank_card_num(String bank_card_num) {
            this.bank_card_num = bank_card_num;
        }

        public void setBank_of_deposit(String bank_of_deposit) {
            this.bank_of_deposit = bank_of_deposit;
        }

        public void setDone_time(String done_time) {
            this.done_time = done_time;
        }

        public void setDp(String dp) {
            this.dp = dp;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public void setExpress_num(String express_num) {
            this.express_num = express_num;
        }

        public void setExpress_time(String express_time) {
            this.express_time = express_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOids(String oids) {
            this.oids = oids;
        }

        public void setReg_addr(String reg_addr) {
            this.reg_addr = reg_addr;
        }

        public void setReg_tel(String reg_tel) {
            this.reg_tel = reg_tel;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }
    }
}
