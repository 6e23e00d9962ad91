/*
 * Model of the comment-phrase answer. Unlike most answers here, msg is a JSON array, read as a
 * list of MsgBean, each a phrase with its grade and side. A screen picks phrases by matching grade
 * and aim_type.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The ready-made comment phrases, each for one grade ("1" to "3") and one side (aim_type "1" owner, "2" driver).
 */
public class CommentContentMsg implements BaseMsg {

    private int code;
    private String error_info;
    private List<MsgBean> msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {

        private String str;
        /**
         * grade and aim_type are strings, so a match compares with "1", not 1.
         */
        private String grade;
        private String aim_type;

        public String getStr() {
            return str;
        }

        public String getGrade() {
            return grade;
        }

        public String getAim_type() {
            return aim_type;
        }
    }
}
