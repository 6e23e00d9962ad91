/*
 * Holds the answer that lists the user's video waybills. It has the status code and error text of
 * every BaseMsg, and under msg a list whose entries give an id and the storage keys of a video and
 * its preview image. Readers reach the entries through getMsg().getList(), and either step may
 * return null.
 */
package cn.cyromex.basic.json;

import java.util.List;

/**
 * The user's video waybills: the keys of each video and its preview image.
 */
public class VideoFormListMsg implements BaseMsg {

    private int code;
    private String error_info;
    private MsgBean msg;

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

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * These keys share their names with the videoKey and imageKey arguments that
             * NetCreator.videoForm takes.
             */
            private String img_key;
            private String video_key;

            public String getId() {
                return id;
            }

            public String getImg_key() {
                return img_key;
            }

            public String getVideo_key() {
                return video_key;
            }
        }
    }
}
