package cn.cyromex.driver.json;

import java.util.List;

/** Answer of Api.getAds: the host the ad images are on and their paths on it. */
public class Adv {

    private String domain;
    private List<String> list;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
