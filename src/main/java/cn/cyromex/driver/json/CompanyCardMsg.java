package cn.cyromex.driver.json;

import java.util.List;

/**
 * A special-line company's name card (msg of get_sl_company_info): the company, its pictures
 * (image keys) and its lines.
 */
public class CompanyCardMsg {

    private String company_num;
    private String company_name;
    private String company_addr;
    private String company_tel;
    private String headimg;
    private String intro;
    private List<String> imgs;
    private List<FindSLListMsg.ListBean> sl_list;

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<FindSLListMsg.ListBean> getSl_list() {
        return sl_list;
    }

    public void setSl_list(List<FindSLListMsg.ListBean> sl_list) {
        this.sl_list = sl_list;
    }
}
