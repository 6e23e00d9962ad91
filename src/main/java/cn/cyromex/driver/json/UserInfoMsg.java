/*
 * Holds one user's profile, truck, payee, company and membership data as mutable fields, each with
 * a plain getter and setter and no logic between them. Field names stay in snake_case, so any
 * binder that matches by field or accessor name depends on those exact spellings. Most values are
 * text. Three flags are int, and driver_member is a nested DriverMemberBean object. Nothing is
 * validated, converted or copied: a setter stores the reference it gets, and a getter hands back
 * that same reference.
 */
package cn.cyromex.driver.json;

/**
 * Mutable and unsynchronized, with no equals, hashCode or toString, so two instances holding the
 * same data are still unequal. Fields are scattered between the accessors, but Java resolves them
 * anywhere in the class body, so declaration order affects neither compilation nor behaviour.
 * Every String field starts as null and every int field as 0 until its setter runs.
 */
public class UserInfoMsg {
    /**
     * Both scores are stored as text, so a caller that compares or sorts them must parse them
     * first and handle null, empty or non-numeric values itself; "4.5" and "10" compare wrongly as
     * strings.
     */
    private String carrier_score;
    private String driver_score;
    /**
     * Being a primitive int, this reads 0 both when the value was set to 0 and when it was never
     * set, so 0 cannot tell the two apart; the same holds for registed and has_pay_pwd.
     */
    private int face_check_state;
    private String check_reason;

    public String getCarrier_score() {
        return carrier_score;
    }

    public void setCarrier_score(String carrier_score) {
        this.carrier_score = carrier_score;
    }

    public String getDriver_score() {
        return driver_score;
    }

    public void setDriver_score(String driver_score) {
        this.driver_score = driver_score;
    }

    public int getFace_check_state() {
        return face_check_state;
    }

    public void setFace_check_state(int face_check_state) {
        this.face_check_state = face_check_state;
    }

    public String getCheck_reason() {
        return check_reason;
    }

    public void setCheck_reason(String check_reason) {
        this.check_reason = check_reason;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    /**
     * Declared after its accessors. That is legal because a field's scope is the whole class body,
     * so moving this line changes nothing.
     */
    private String face_img;
    private String is_score;
    /**
     * Volume and the other-parameters text are free strings with no unit or format enforced here,
     * so callers must agree on the unit themselves.
     */
    private String truck_volume;//车体积
    private String truck_other_para;//其他

    public String getIs_score() {
        return is_score;
    }

    public void setIs_score(String is_score) {
        this.is_score = is_score;
    }

    public String getTruck_volume() {
        return truck_volume;
    }

    public void setTruck_volume(String truck_volume) {
        this.truck_volume = truck_volume;
    }

    public String getTruck_other_para() {
        return truck_other_para;
    }

    public void setTruck_other_para(String truck_other_para) {
        this.truck_other_para = truck_other_para;
    }

    public String getTruck_length() {
        return truck_length;
    }

    public void setTruck_length(String truck_length) {
        this.truck_length = truck_length;
    }

    public String getTruck_height() {
        return truck_height;
    }

    public void setTruck_height(String truck_height) {
        this.truck_height = truck_height;
    }

    public String getTruck_width() {
        return truck_width;
    }

    public void setTruck_width(String truck_width) {
        this.truck_width = truck_width;
    }

    /**
     * Length, width and height are independent strings, and nothing keeps truck_volume consistent
     * with them. Updating one never recomputes the others; for example, setting length "4.2",
     * width "2", height "2" leaves truck_volume unchanged.
     */
    private String truck_length;//车长
    private String truck_width;//车宽
    private String truck_height;//车高

    public String getTruck_code() {
        return truck_code;
    }

    public void setTruck_code(String truck_code) {
        this.truck_code = truck_code;
    }

    /**
     * The truck code is stored separately from truck_plate_num, and the two are never
     * cross-checked.
     */
    private String truck_code;

    public String getTruck_type2_name() {
        return truck_type2_name;
    }

    public void setTruck_type2_name(String truck_type2_name) {
        this.truck_type2_name = truck_type2_name;
    }

    /**
     * truck_type2_name sits alongside truck_type_name as a separate field, so both can hold
     * different values at once.
     */
    private String truck_type2_name;

    public String getTruck_weight() {
        return truck_weight;
    }

    public void setTruck_weight(String truck_weight) {
        this.truck_weight = truck_weight;
    }

    private String truck_weight;

    /**
     * This block holds plain string fields for identity, contact, location, membership, balance
     * and document-image values. Each is null until set, and getters return null rather than an
     * empty string in that case.
     */
    private String user_num;
    private String agent_id;
    private String agent_tel;
    private String agent_name;
    private String headimg;
    private String addr;
    private String tel;
    private String birthday;
    private String prov_name;
    private String city_name;
    /**
     * score is kept apart from carrier_score and driver_score. The three have no link in code, so
     * setting one leaves the others untouched.
     */
    private String score;
    private String id;
    private String name;
    private String sex;
    /**
     * The three grades are separate fields rather than an array. Adding a fourth grade means
     * adding a field plus its getter and setter by hand.
     */
    private String eva_grade1;
    private String eva_grade2;
    private String eva_grade3;
    private String member_name;
    private String cash_coupon;
    private String every_use;
    private String tax_rate;
    private String lv;
    private String check_state;
    private String payee_set_time;
    private String id_card_num;
    private String id_card_img1;
    private String id_card_img2;
    private String company_num;
    private String company_name;
    private String visiting_card_img;
    private String dl_img;
    private String truck_brand_name;
    private String truck_type_name;
    private String truck_size_name;
    private String truck_rated_load;
    private String truck_dl_type;
    private String truck_plate_num;
    /**
     * A nested object that stays null until setDriver_member runs, so code calling
     * getDriver_member().getEnd_time() must check for null first or it throws
     * NullPointerException.
     */
    private DriverMemberBean driver_member;
    private int registed;
    /**
     * The three balances are strings with no arithmetic here. Summing cargo_balance "12.50" and
     * payee_balance "3" means parsing each one, and a null or empty value has to be handled before
     * parsing.
     */
    private String cargo_balance;
    private String payee_balance;
    private String balance;
    private String is_on_work;
    private String is_real;
    /**
     * county_name belongs with prov_name and city_name, but it is declared apart from them; that
     * has no effect on behaviour.
     */
    private String county_name;
    private String addressee;
    private String addressee_tel;
    private String auth_code;
    /**
     * Stored as int; unset reads as 0.
     */
    private int has_pay_pwd;

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    /**
     * company_code is independent of company_num and company_name, and none of the three is
     * derived from another.
     */
    private String company_code;

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHas_pay_pwd() {
        return has_pay_pwd;
    }

    public void setHas_pay_pwd(int has_pay_pwd) {
        this.has_pay_pwd = has_pay_pwd;
    }

    /**
     * Returns the stored reference as-is; no masking or formatting is applied here.
     */
    public String getId_card_num() {
        return id_card_num;
    }

    public void setId_card_num(String id_card_num) {
        this.id_card_num = id_card_num;
    }

    public String getId_card_img1() {
        return id_card_img1;
    }

    public void setId_card_img1(String id_card_img1) {
        this.id_card_img1 = id_card_img1;
    }

    public String getId_card_img2() {
        return id_card_img2;
    }

    public void setId_card_img2(String id_card_img2) {
        this.id_card_img2 = id_card_img2;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    /**
     * Plain getter for score. It returns null when score was never set, and callers parsing it
     * must allow for that.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPayee_balance() {
        return payee_balance;
    }

    public void setPayee_balance(String payee_balance) {
        this.payee_balance = payee_balance;
    }

    public String getCargo_balance() {
        return cargo_balance;
    }

    public void setCargo_balance(String cargo_balance) {
        this.cargo_balance = cargo_balance;
    }

    /**
     * balance is separate from cargo_balance and payee_balance, and this class never derives it
     * from them.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee_tel() {
        return addressee_tel;
    }

    public void setAddressee_tel(String addressee_tel) {
        this.addressee_tel = addressee_tel;
    }

    public String getEva_grade1() {
        return eva_grade1;
    }

    public void setEva_grade1(String eva_grade1) {
        this.eva_grade1 = eva_grade1;
    }

    public String getEva_grade2() {
        return eva_grade2;
    }

    public void setEva_grade2(String eva_grade2) {
        this.eva_grade2 = eva_grade2;
    }

    public String getEva_grade3() {
        return eva_grade3;
    }

    public void setEva_grade3(String eva_grade3) {
        this.eva_grade3 = eva_grade3;
    }

    /**
     * auth_code is held as ordinary text like every other field and is returned unchanged.
     */
    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getCash_coupon() {
        return cash_coupon;
    }

    public void setCash_coupon(String cash_coupon) {
        this.cash_coupon = cash_coupon;
    }

    public String getEvery_use() {
        return every_use;
    }

    public void setEvery_use(String every_use) {
        this.every_use = every_use;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    /**
     * Plain getter and setter pair; the value is stored and returned exactly as given.
     */
    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getPayee_set_time() {
        return payee_set_time;
    }

    public void setPayee_set_time(String payee_set_time) {
        this.payee_set_time = payee_set_time;
    }

    /**
     * This id is separate from user_num, payee_id and DriverMemberBean's own id; nothing here ties
     * them together.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * The payee accessors below work on fields declared further down the class; each one simply
     * reads or writes its field.
     */
    public String getPayee_tel() {
        return payee_tel;
    }

    public void setPayee_tel(String payee_tel) {
        this.payee_tel = payee_tel;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public void setPayee_name(String payee_name) {
        this.payee_name = payee_name;
    }

    public String getPayee_headimg() {
        return payee_headimg;
    }

    public void setPayee_headimg(String payee_headimg) {
        this.payee_headimg = payee_headimg;
    }

    public String getPayee_relation() {
        return payee_relation;
    }

    public void setPayee_relation(String payee_relation) {
        this.payee_relation = payee_relation;
    }

    public String getPayee_id() {
        return payee_id;
    }

    public void setPayee_id(String payee_id) {
        this.payee_id = payee_id;
    }


    /**
     * The payee's identity number is kept apart from id_card_num, so the two can differ.
     */
    public String getPayee_id_card_num() {
        return payee_id_card_num;
    }

    public void setPayee_id_card_num(String payee_id_card_num) {
        this.payee_id_card_num = payee_id_card_num;
    }

    public String getPayee_relation_proof() {
        return payee_relation_proof;
    }

    public void setPayee_relation_proof(String payee_relation_proof) {
        this.payee_relation_proof = payee_relation_proof;
    }


    public String getQua_cert_img() {
        return qua_cert_img;
    }

    public void setQua_cert_img(String qua_cert_img) {
        this.qua_cert_img = qua_cert_img;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getDl_img() {
        return dl_img;
    }

    public void setDl_img(String dl_img) {
        this.dl_img = dl_img;
    }

    public String getTruck_brand_name() {
        return truck_brand_name;
    }

    public void setTruck_brand_name(String truck_brand_name) {
        this.truck_brand_name = truck_brand_name;
    }

    public String getTruck_type_name() {
        return truck_type_name;
    }

    public void setTruck_type_name(String truck_type_name) {
        this.truck_type_name = truck_type_name;
    }

    public String getTruck_size_name() {
        return truck_size_name;
    }

    public void setTruck_size_name(String truck_size_name) {
        this.truck_size_name = truck_size_name;
    }

    public String getTruck_rated_load() {
        return truck_rated_load;
    }

    public void setTruck_rated_load(String truck_rated_load) {
        this.truck_rated_load = truck_rated_load;
    }

    public String getTruck_plate_num() {
        return truck_plate_num;
    }

    public void setTruck_plate_num(String truck_plate_num) {
        this.truck_plate_num = truck_plate_num;
    }

    public String getTruck_dl_type() {
        return truck_dl_type;
    }

    public void setTruck_dl_type(String truck_dl_type) {
        this.truck_dl_type = truck_dl_type;
    }

    /**
     * truck_dl_img is distinct from dl_img, and each has its own setter.
     */
    public String getTruck_dl_img() {
        return truck_dl_img;
    }

    public void setTruck_dl_img(String truck_dl_img) {
        this.truck_dl_img = truck_dl_img;
    }

    public String getTranport_license_img() {
        return tranport_license_img;
    }

    public void setTranport_license_img(String tranport_license_img) {
        this.tranport_license_img = tranport_license_img;
    }

    /**
     * Returns 0 both when registed was never set and when it was explicitly set to 0.
     */
    public int getRegisted() {
        return registed;
    }

    public void setRegisted(int registed) {
        this.registed = registed;
    }

    public String getIs_on_work() {
        return is_on_work;
    }

    public void setIs_on_work(String is_on_work) {
        this.is_on_work = is_on_work;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * The payee, truck document and company fields are grouped here, well after their accessors.
     * They are still ordinary null-initialised strings.
     */
    private String payee_tel;
    private String payee_name;
    private String payee_headimg;
    private String payee_id;
    private String payee_relation;
    private String payee_id_card_num;
    private String payee_relation_proof;
    private String truck_dl_img;
    private String qua_cert_img;
    private String tranport_license_img;
    private String company_prov_name;
    private String company_city_name;
    private String company_county_name;
    private String company_addr_info;
    private String company_tel;
    /**
     * Latitude and longitude are strings, so a map or distance calculation needs a parse such as
     * Double.parseDouble. That throws NumberFormatException on null-free but non-numeric text and
     * NullPointerException on null.
     */
    private String company_addr_lat;
    private String company_addr_lng;
    private String license_img;
    private String door_header_img;

    public String getCompany_prov_name() {
        return company_prov_name;
    }

    public void setCompany_prov_name(String company_prov_name) {
        this.company_prov_name = company_prov_name;
    }

    public String getCompany_city_name() {
        return company_city_name;
    }

    public void setCompany_city_name(String company_city_name) {
        this.company_city_name = company_city_name;
    }

    public String getCompany_county_name() {
        return company_county_name;
    }

    public void setCompany_county_name(String company_county_name) {
        this.company_county_name = company_county_name;
    }

    public String getCompany_addr_info() {
        return company_addr_info;
    }

    public void setCompany_addr_info(String company_addr_info) {
        this.company_addr_info = company_addr_info;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_addr_lat() {
        return company_addr_lat;
    }

    public void setCompany_addr_lat(String company_addr_lat) {
        this.company_addr_lat = company_addr_lat;
    }

    public String getCompany_addr_lng() {
        return company_addr_lng;
    }

    public void setCompany_addr_lng(String company_addr_lng) {
        this.company_addr_lng = company_addr_lng;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getVisiting_card_img() {
        return visiting_card_img;
    }

    public void setVisiting_card_img(String visiting_card_img) {
        this.visiting_card_img = visiting_card_img;
    }

    public String getDoor_header_img() {
        return door_header_img;
    }

    public void setDoor_header_img(String door_header_img) {
        this.door_header_img = door_header_img;
    }

    /**
     * Returns the very object stored by the setter, not a copy, so changes made through the
     * returned bean show up in this object too.
     */
    public DriverMemberBean getDriver_member() {
        return driver_member;
    }

    /**
     * Stores the given reference directly; passing null clears the nested data.
     */
    public void setDriver_member(DriverMemberBean driver_member) {
        this.driver_member = driver_member;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Declared static so it can be created without an outer UserInfoMsg instance, which
     * reflection-based construction through a no-arg constructor relies on. Like the outer class
     * it only holds strings with plain accessors.
     */
    public static class DriverMemberBean {
        /**
         * This id is independent of the outer class's id and uid fields.
         */
        private String id;
        /**
         * Start and end times are raw strings. Nothing here parses them or checks that end_time
         * comes after creat_time, so ordering or expiry checks must parse them elsewhere.
         */
        private String creat_time;
        private String end_time;
        private String uid;
        private String coupon_name;
        /**
         * A count held as text; reading it as a number needs a parse and a null check.
         */
        private String every_day_deal_num;
        /**
         * Stored and returned unchanged as a string, with no allowed values enforced.
         */
        private String is_koudian;
        private String explain;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getEvery_day_deal_num() {
            return every_day_deal_num;
        }

        public void setEvery_day_deal_num(String every_day_deal_num) {
            this.every_day_deal_num = every_day_deal_num;
        }

        public String getIs_koudian() {
            return is_koudian;
        }

        public void setIs_koudian(String is_koudian) {
            this.is_koudian = is_koudian;
        }

        /**
         * Returns the stored text, or null when it was never set.
         */
        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }
}
