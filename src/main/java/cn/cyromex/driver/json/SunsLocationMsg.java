package cn.cyromex.driver.json;

import java.util.List;

/**
 * A truck's track points from the platform's own location records
 * (get_ord_location_of_suns_list): latitude and longitude as text.
 */
public class SunsLocationMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
