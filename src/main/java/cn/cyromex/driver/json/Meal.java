/*
 * Holds four text properties behind plain accessors with no logic, so every value is null until
 * its setter runs.
 */
package cn.cyromex.driver.json;

public class Meal {

    private String meal_name;
    private String meal_img;
    /**
     * price_change is text rather than a number; arithmetic needs parsing first, and null or
     * malformed text makes that parse throw.
     */
    private String price_change;
    private String truck_code;

    public String getMeal_name() {
        return meal_name;
    }

    public void setMeal_name(String meal_name) {
        this.meal_name = meal_name;
    }

    public String getMeal_img() {
        return meal_img;
    }

    public void setMeal_img(String meal_img) {
        this.meal_img = meal_img;
    }

    public String getPrice_change() {
        return price_change;
    }

    public void setPrice_change(String price_change) {
        this.price_change = price_change;
    }

    public String getTruck_code() {
        return truck_code;
    }

    public void setTruck_code(String truck_code) {
        this.truck_code = truck_code;
    }

}
