package cn.cyromex.driver.bean;

/**
 * One entry of a menu grid: its icon (a drawable resource id, kept as text), its title and an
 * optional tip shown beside it.
 */
public class MenuBean {
    private String icon;
    private String title;
    private String tip;

    public MenuBean(int icon, String title, String tip) {
        this.icon = String.valueOf(icon);
        this.title = title;
        this.tip = tip;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }
}
