/*
 * Holds a company's details as the server returns them, one String per field with plain getters
 * and setters. Callers read or fill it field by field, and any field the answer leaves out stays
 * null. The region is given only by province, city and county names, with no region codes. The
 * three image fields hold keys rather than image data, so showing a picture takes a further step.
 */
package cn.cyromex.driver.json;

/**
 * A carrier's company as the server keeps it (getCompanyBasicInfo, getCompanyInfo): name, region,
 * address, tel, credit code, the keys of its three pictures, and the reason of a rejected review.
 */
public class CompanyBasicMsg {

    /**
     * Kept as text like every other field here, so any numeric use needs a parse.
     */
    private String company_num;
    private String company_name;
    /**
     * These three names plus company_addr_info make up the full address; the last holds the
     * street-level part that the region names do not cover.
     */
    private String company_prov_name;
    private String company_city_name;
    private String company_county_name;
    private String company_addr_info;
    /**
     * The phone number is text, so leading zeros and separators are kept.
     */
    private String company_tel;
    private String company_code;
    /**
     * This field and the two after it are keys, so a caller turns each into a picture separately.
     */
    private String license_img;
    private String visiting_card_img;
    private String door_header_img;
    /**
     * Only meaningful when the review was rejected; otherwise a caller should expect it to be null
     * or empty.
     */
    private String fail_reason;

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

    public String getCompany_prov_name() {
        return company_prov_name;
    }

    public void setCompany_prov_name(String company_prov_name) {
        this.company_prov_name = company_prov_name;
    }

    public String getCompany_city_name() {
        return company_city_name;
    }

    public void setCompany_city_name(String company_city_name) {
        this.company_city_name = company_city_name;
    }

    public String getCompany_county_name() {
        return company_county_name;
    }

    public void setCompany_county_name(String company_county_name) {
        this.company_county_name = company_county_name;
    }

    public String getCompany_addr_info() {
        return company_addr_info;
    }

    public void setCompany_addr_info(String company_addr_info) {
        this.company_addr_info = company_addr_info;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getVisiting_card_img() {
        return visiting_card_img;
    }

    public void setVisiting_card_img(String visiting_card_img) {
        this.visiting_card_img = visiting_card_img;
    }

    public String getDoor_header_img() {
        return door_header_img;
    }

    public void setDoor_header_img(String door_header_img) {
        this.door_header_img = door_header_img;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }
}
