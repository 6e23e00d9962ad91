/*
 * Holds a shipper's profile in two levels: the profile's own fields, then evaluate_info, which
 * carries three rating counts and a list of label and count pairs. Each class only stores what its
 * setters are given and hands it back through its getters; nothing is computed or checked. The
 * counts differ in type by level: the order totals are text, while the rating and label counts are
 * int, so only the latter can be added without parsing.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * A shipper's profile (msg of transport_ord_get_shipper_info): who they are, their company, how
 * many orders they published (added_ord_num) and finished (ended_ord_num), and what drivers said
 * of them: the good / medium / bad counts and each label with how often it was given.
 */
public class OwnerInfoMsg {

    /**
     * Every profile field is text and starts as null, so a field that is never set reads back
     * null, not an empty string.
     */
    private String id;
    private String name;
    private String tel;
    private String headimg;
    private String reg_time;
    private String is_real;
    private String company_name;
    private String company_addr;
    /**
     * The two order totals are text, so a caller must parse them before comparing or adding: "12"
     * and "9" give 21 only after conversion, while joining the strings gives "129".
     */
    private String added_ord_num;
    private String ended_ord_num;
    /**
     * Starts null, so a caller must check it before reading any count or label.
     */
    private EvaluateInfoBean evaluate_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getAdded_ord_num() {
        return added_ord_num;
    }

    public void setAdded_ord_num(String added_ord_num) {
        this.added_ord_num = added_ord_num;
    }

    public String getEnded_ord_num() {
        return ended_ord_num;
    }

    public void setEnded_ord_num(String ended_ord_num) {
        this.ended_ord_num = ended_ord_num;
    }

    public EvaluateInfoBean getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(EvaluateInfoBean evaluate_info) {
        this.evaluate_info = evaluate_info;
    }

    public static class EvaluateInfoBean {

        /**
         * These are primitive int, so a count that is never set reads 0, not null, and the three
         * can be summed directly: 5, 2 and 1 give 8 ratings in all.
         */
        private int grade1;
        private int grade2;
        private int grade3;
        /**
         * Starts null, so iterate only after a null check; entries keep the order in which the
         * list was built.
         */
        private List<StrsBean> strs;

        public int getGrade1() {
            return grade1;
        }

        public void setGrade1(int grade1) {
            this.grade1 = grade1;
        }

        public int getGrade2() {
            return grade2;
        }

        public void setGrade2(int grade2) {
            this.grade2 = grade2;
        }

        public int getGrade3() {
            return grade3;
        }

        public void setGrade3(int grade3) {
            this.grade3 = grade3;
        }

        public List<StrsBean> getStrs() {
            return strs;
        }

        public void setStrs(List<StrsBean> strs) {
            this.strs = strs;
        }

        public static class StrsBean {

            private String str;
            private int num;

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
