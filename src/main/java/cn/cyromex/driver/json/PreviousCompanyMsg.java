/*
 * Holds one record of company details as a flat, mutable bean. Every field is a String with a
 * plain getter and setter, and nothing is computed, checked or converted. Instances start with all
 * fields null, then are filled by setters, so a reader must allow for any field still being null.
 * Under JavaBeans naming, the snake_case accessor names such as getUser_num give properties named
 * exactly like the fields, and those are the names a bean-introspecting mapper matches.
 */
package cn.cyromex.driver.json;

/**
 * No constructor is declared, so the compiler supplies the public no-argument one that reflective
 * creation relies on. Adding a constructor with parameters removes it unless a no-argument one is
 * also written.
 */
public class PreviousCompanyMsg {

    private String id;
    private String user_num;
    private String company_num;
    /**
     * State-like values such as is_upload and the check and cert states are kept as text, not
     * booleans or enums. Callers must compare them as strings and handle null before calling
     * equals on them.
     */
    private String is_upload;
    private String check_state;
    private String best_sign_check_state;
    private String cert_state;
    private String cert_mark;
    private String taskid;
    private String contract_signed_state;
    private String agent_name;
    private String agent_mark;
    private String company_lette_img;
    private String company_license_copy_img;
    private String company_name;
    private String company_card_num;
    private String company_bank_name;
    private String company_legal_person;
    private String company_addr;
    private String company_tel;
    private String company_code;
    /**
     * is_binded_card and bind_bank_account are separate fields with no link enforced between them,
     * so setting one leaves the other untouched.
     */
    private String is_binded_card;
    private String bind_bank_account;
    private String license_img;

    /**
     * Each accessor returns or replaces the field reference directly, with no copying, trimming or
     * validation. A setter therefore accepts null or empty text as it is.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getBest_sign_check_state() {
        return best_sign_check_state;
    }

    public void setBest_sign_check_state(String best_sign_check_state) {
        this.best_sign_check_state = best_sign_check_state;
    }

    public String getCert_state() {
        return cert_state;
    }

    public void setCert_state(String cert_state) {
        this.cert_state = cert_state;
    }

    public String getCert_mark() {
        return cert_mark;
    }

    public void setCert_mark(String cert_mark) {
        this.cert_mark = cert_mark;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getContract_signed_state() {
        return contract_signed_state;
    }

    public void setContract_signed_state(String contract_signed_state) {
        this.contract_signed_state = contract_signed_state;
    }

    public String getIs_binded_card() {
        return is_binded_card;
    }

    public void setIs_binded_card(String is_binded_card) {
        this.is_binded_card = is_binded_card;
    }

    public String getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(String is_upload) {
        this.is_upload = is_upload;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_mark() {
        return agent_mark;
    }

    public void setAgent_mark(String agent_mark) {
        this.agent_mark = agent_mark;
    }

    /**
     * The property name company_lette_img follows from both the field and the accessor spelling.
     * Renaming only one of them splits the name a mapper reads from the one it writes, so both
     * must change together.
     */
    public String getCompany_lette_img() {
        return company_lette_img;
    }

    public void setCompany_lette_img(String company_lette_img) {
        this.company_lette_img = company_lette_img;
    }

    public String getCompany_license_copy_img() {
        return company_license_copy_img;
    }

    public void setCompany_license_copy_img(String company_license_copy_img) {
        this.company_license_copy_img = company_license_copy_img;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_card_num() {
        return company_card_num;
    }

    public void setCompany_card_num(String company_card_num) {
        this.company_card_num = company_card_num;
    }

    public String getCompany_bank_name() {
        return company_bank_name;
    }

    public void setCompany_bank_name(String company_bank_name) {
        this.company_bank_name = company_bank_name;
    }

    public String getCompany_legal_person() {
        return company_legal_person;
    }

    public void setCompany_legal_person(String company_legal_person) {
        this.company_legal_person = company_legal_person;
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

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getBind_bank_account() {
        return bind_bank_account;
    }

    public void setBind_bank_account(String bind_bank_account) {
        this.bind_bank_account = bind_bank_account;
    }

    /**
     * license_img is distinct from company_license_copy_img. Each has its own accessor pair, and
     * setting one never changes the other.
     */
    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }
}
