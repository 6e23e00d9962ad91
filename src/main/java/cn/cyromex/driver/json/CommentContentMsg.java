/*
 * Holds three lists of grade entries, grade_1, grade_2 and grade_3, whose elements carry id,
 * aim_type, grade, is_show and str as text. No @JSONField names are used, so the key names come
 * from the property names the get/set pairs expose, which is why the underscored spellings are
 * kept. All three lists are typed with Grade1Bean, while Grade2Bean and Grade3Bean declare the
 * same five properties.
 */
package cn.cyromex.driver.json;

import java.util.List;

public class CommentContentMsg {

    /**
     * The lists stay null until their setters run; an absent key leaves null, not an empty list.
     */
    private List<Grade1Bean> grade_1;
    private List<Grade1Bean> grade_2;

    public List<Grade1Bean> getGrade_2() {
        return grade_2;
    }

    public void setGrade_2(List<Grade1Bean> grade_2) {
        this.grade_2 = grade_2;
    }

    /**
     * setGrade_3 yields property grade_3 because the bean convention lowercases only the first
     * letter after set, matching the underscored key.
     */
    public List<Grade1Bean> getGrade_3() {
        return grade_3;
    }

    public void setGrade_3(List<Grade1Bean> grade_3) {
        this.grade_3 = grade_3;
    }

    /**
     * Declared after its accessors; position has no effect on which key fills it.
     */
    private List<Grade1Bean> grade_3;

    public List<Grade1Bean> getGrade_1() {
        return grade_1;
    }

    public void setGrade_1(List<Grade1Bean> grade_1) {
        this.grade_1 = grade_1;
    }



    /**
     * Element type for all three lists. It is static, so instances can be created without an
     * enclosing CommentContentMsg.
     */
    public static class Grade1Bean {
        private String id;
        private String aim_type;
        private String grade;
        private String is_show;
        private String str;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAim_type() {
            return aim_type;
        }

        public void setAim_type(String aim_type) {
            this.aim_type = aim_type;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
    /**
     * Same five String properties as Grade1Bean, declared in a different field order, which does
     * not affect name-based binding.
     */
    public static class Grade2Bean {
        private String aim_type;
        private String grade;
        private String id;
        private String is_show;
        private String str;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAim_type() {
            return aim_type;
        }

        public void setAim_type(String aim_type) {
            this.aim_type = aim_type;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
    /**
     * Identical in shape to Grade2Bean; each accessor just stores or returns its field, null
     * included.
     */
    public static class Grade3Bean {
        private String aim_type;
        private String grade;
        private String id;
        private String is_show;
        private String str;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAim_type() {
            return aim_type;
        }

        public void setAim_type(String aim_type) {
            this.aim_type = aim_type;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }


}
