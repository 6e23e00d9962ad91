package cn.cyromex.driver.json;

import java.util.List;

/**
 * The truck choices of the vehicle form: the truck types, each with its picture and its sizes
 * (meal: a JSON array of {@link Meal}).
 */
public class TrucksTypeMsg {

    private List<TruckTypeBean> truck_type;

    public List<TruckTypeBean> getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(List<TruckTypeBean> truck_type) {
        this.truck_type = truck_type;
    }

    public static class TruckTypeBean {
        private String name;
        private String img;
        private String meal;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }
    }
}
