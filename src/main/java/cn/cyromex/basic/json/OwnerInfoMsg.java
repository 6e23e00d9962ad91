/*
 * Holds one profile response: the BaseMsg code and error_info, plus a MsgBean with text fields, an
 * int is_company, five Object company_ fields and a nested EvaluateInfoBean holding three int
 * grades and a list of StrsBean num/str pairs. Each accessor only stores or returns its field, so
 * every conversion and null check is left to callers. Unset int fields read 0 and unset reference
 * fields read null.
 */
package cn.cyromex.basic.json;

import java.util.List;

public class OwnerInfoMsg implements BaseMsg {

    private int code;
    private MsgBean msg;
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Built through the implicit no-arg constructor; every field keeps its default until its
     * setter runs.
     */
    public static class MsgBean {

        /**
         * added_ord_num and ended_ord_num are Strings, so combining them needs parsing; for
         * example "4" + "1" gives "41", not 5.
         */
        private String added_ord_num;
        private String ended_ord_num;
        private String headimg;
        private String name;
        private String tel;
        /**
         * is_company is an int while is_real is a String, so the two need different tests: a
         * numeric comparison here and a text comparison for is_real.
         */
        private int is_company;
        /**
         * The company_ fields are typed Object and may hold any runtime type or null; check with
         * instanceof before casting, since a wrong cast throws ClassCastException.
         */
        private Object company_addr;
        private Object company_city;
        private Object company_county;
        private Object company_name;
        private Object company_prov;
        private String reg_time;
        private String is_real;
        /**
         * Null until set, so getEvaluate_info().getGrade1() throws NullPointerException when no
         * EvaluateInfoBean was stored.
         */
        private EvaluateInfoBean evaluate_info;

        public String getAdded_ord_num() {
            return added_ord_num;
        }

        public String getEnded_ord_num() {
            return ended_ord_num;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        /**
         * Returns 0 both when the field is unset and when 0 was set; the two cases cannot be told
         * apart.
         */
        public int getIs_company() {
            return is_company;
        }

        public Object getCompany_addr() {
            return company_addr;
        }

        public Object getCompany_city() {
            return company_city;
        }

        public Object getCompany_county() {
            return company_county;
        }

        public Object getCompany_name() {
            return company_name;
        }

        public Object getCompany_prov() {
            return company_prov;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getIs_real() {
            return is_real;
        }

        public EvaluateInfoBean getEvaluate_info() {
            return evaluate_info;
        }

        public void setAdded_ord_num(String added_ord_num) {
            this.added_ord_num = added_ord_num;
        }

        public void setEnded_ord_num(String ended_ord_num) {
            this.ended_ord_num = ended_ord_num;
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

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public void setCompany_addr(Object company_addr) {
            this.company_addr = company_addr;
        }

        public void setCompany_city(Object company_city) {
            this.company_city = company_city;
        }

        public void setCompany_county(Object company_county) {
            this.company_county = company_county;
        }

        public void setCompany_name(Object company_name) {
            this.company_name = company_name;
        }

        public void setCompany_prov(Object company_prov) {
            this.company_prov = company_prov;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public void setEvaluate_info(EvaluateInfoBean evaluate_info) {
            this.evaluate_info = evaluate_info;
        }

        /**
         * Static nested, so it is built as new OwnerInfoMsg.MsgBean.EvaluateInfoBean() without any
         * outer instance.
         */
        public static class EvaluateInfoBean {

            /**
             * grade1 to grade3 are ints, unlike the String eva_grade fields in OrderMsg rows, so
             * they add directly: values 5, 2 and 1 total 8.
             */
            private int grade1;
            private int grade2;
            private int grade3;
            /**
             * strs is kept by reference and may be null or empty; nothing links its entries to the
             * grade values.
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
             * Each entry pairs an int num with a String str; the list keeps whatever entries it is
             * given, so duplicate str values are allowed.
             */
            public static class StrsBean {

                private int num;
                private String str;

                public int getNum() {
                    return num;
                }

                public String getStr() {
                    return str;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setStr(String str) {
                    this.str = str;
                }
            }
        }
    }
}
