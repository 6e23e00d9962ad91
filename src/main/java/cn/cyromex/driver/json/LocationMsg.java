package cn.cyromex.driver.json;

import java.util.List;

/**
 * A truck's track points from the freight-platform location service
 * (get_ord_location_of_logink_list): latitude and longitude as numbers.
 */
public class LocationMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
