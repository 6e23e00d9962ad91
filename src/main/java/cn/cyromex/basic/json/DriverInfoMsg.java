/*
 * Holds one response: the BaseMsg code and error_info pair, plus a msg payload with profile text
 * fields, an int is_company and an EvaluateInfoBean of three int grades and a list of str/num
 * pairs. Values enter only through setters and leave through getters with no computation, so every
 * nested level may be null when read.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * Only the code and error_info accessors belong to BaseMsg; reading the profile needs getMsg on
 * this concrete type.
 */
public class DriverInfoMsg implements BaseMsg {

    /**
     * Defaults to 0 until set, the same value an explicit 0 would give.
     */
    private int code;
    private String error_info;
    /**
     * Null until setMsg runs; getMsg returns the stored reference with no default object.
     */
    private MsgBean msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String headimg;
        private String name;
        private String tel;
        private String is_real;
        private String reg_time;
        private String ord_num;
        private String company_name;
        /**
         * is_company is an int while is_real is a String, so they are tested differently: an unset
         * is_company reads 0, an unset is_real reads null.
         */
        private int is_company;
        private String company_prov;
        private String company_city;
        private String company_county;
        private String company_addr;
        /**
         * Null until set, so a chain such as getMsg().getEvaluate_info().getGrade1() throws
         * NullPointerException when either level is null.
         */
        private EvaluateInfoBean evaluate_info;

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getIs_real() {
            return is_real;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getOrd_num() {
            return ord_num;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getIs_company() {
            return is_company;
        }

        public String getCompany_prov() {
            return company_prov;
        }

        public String getCompany_city() {
            return company_city;
        }

        public String getCompany_county() {
            return company_county;
        }

        public String getCompany_addr() {
            return company_addr;
        }

        public EvaluateInfoBean getEvaluate_info() {
            return evaluate_info;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setOrd_num(String ord_num) {
            this.ord_num = ord_num;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public void setCompany_prov(String company_prov) {
            this.company_prov = company_prov;
        }

        public void setCompany_city(String company_city) {
            this.company_city = company_city;
        }

        public void setCompany_county(String company_county) {
            this.company_county = company_county;
        }

        public void setCompany_addr(String company_addr) {
            this.company_addr = company_addr;
        }

        /**
         * Stores the reference as given, so changes made through another reference to that
         * EvaluateInfoBean are visible here.
         */
        public void setEvaluate_info(EvaluateInfoBean evaluate_info) {
            this.evaluate_info = evaluate_info;
        }

        /**
         * The three grades are separate ints with no sum, average or range check here; negative or
         * very large values are stored as given, and unset ones read 0.
         */
        public static class EvaluateInfoBean {

            private int grade1;
            private int grade2;
            private int grade3;
            /**
             * Null until set; setStrs keeps the caller's list reference, so both share later
             * additions or removals.
             */
            private List<StrsBean> strs;

            public int getGrade1() {
                return grade1;
            }

            public int getGrade2() {
                return grade2;
            }

            public int getGrade3() {
                return grade3;
            }

            public List<StrsBean> getStrs() {
                return strs;
            }

            public void setGrade1(int grade1) {
                this.grade1 = grade1;
            }

            public void setGrade2(int grade2) {
                this.grade2 = grade2;
            }

            public void setGrade3(int grade3) {
                this.grade3 = grade3;
            }

            public void setStrs(List<StrsBean> strs) {
                this.strs = strs;
            }

            /**
             * Pairs a str label with an int num; num reads 0 when unset, and nothing checks for
             * duplicate str values across entries of the list.
             */
            public static class StrsBean {

                private String str;
                private int num;

                public String getStr() {
                    return str;
                }

                public int getNum() {
                    return num;
                }

                public void setStr(String str) {
                    this.str = str;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
