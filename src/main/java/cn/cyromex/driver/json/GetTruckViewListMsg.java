package cn.cyromex.driver.json;

import java.util.List;

/**
 * Truck choices for the settle-in form: the truck sizes the size picker lists by name.
 */
public class GetTruckViewListMsg {

    private List<TruckSizeBean> truck_size;

    public List<TruckSizeBean> getTruck_size() {
        return truck_size;
    }

    public void setTruck_size(List<TruckSizeBean> truck_size) {
        this.truck_size = truck_size;
    }

    public static class TruckSizeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The picker shows an item by its text. */
        @Override
        public String toString() {
            return name;
        }
    }
}
