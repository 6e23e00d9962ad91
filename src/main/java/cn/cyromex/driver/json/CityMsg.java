/*
 * Models the bundled city list as a three-level tree. A caller reads getMsg().getList() for
 * provinces, each province's getChildren() for its cities, and each city's getChildren() for its
 * counties. Every level carries a name and a region code, both kept as strings. A county has no
 * children field, which makes it the last level. Any list or field that the JSON does not set
 * stays null, so a walk down the tree has to check each level before it iterates.
 */
package cn.cyromex.driver.json;

import java.util.List;

/**
 * The bundled city list (assets/cityList.json): provinces, their cities, and their counties,
 * each with its name and region code.
 */
public class CityMsg {

    /**
     * The tree sits one level down under msg, like the payload of a server answer.
     */
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** A province. */
        public static class ListBean {
            private String name;
            /**
             * The code is text, so leading zeros survive; compare codes as strings rather than
             * parsing them.
             */
            private String code;
            private List<ChildrenBeanX> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            /** A city. */
            public static class ChildrenBeanX {
                private String name;
                private String code;
                /**
                 * A null here means the city has no counties in the list, not an empty choice.
                 */
                private List<ChildrenBean> children;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBean> children) {
                    this.children = children;
                }

                /** A county or district. */
                public static class ChildrenBean {
                    private String name;
                    /**
                     * The name and code pair is the whole leaf; no further level exists below it.
                     */
                    private String code;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }
                }
            }
        }
    }
}
