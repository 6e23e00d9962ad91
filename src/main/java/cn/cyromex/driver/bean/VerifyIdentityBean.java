/*
 * A mutable holder for the identity-check fields, filled and read through plain getters and
 * setters that store values as given, with no checks or conversion. Because it is Serializable, a
 * whole instance can be put into an Intent extra or a Bundle.
 */
package cn.cyromex.driver.bean;

import java.io.Serializable;

/**
 * What the real-name check sends: the ID card photo keys, head photo and face photo keys, name and
 * ID number, where the driver is (province, city, county, address), and the face-compare score.
 * noCheck and censorScore are set only when the driver asks for a manual review.
 */
public class VerifyIdentityBean implements Serializable {
    /**
     * Key of one side of the ID card photo; idCardImg2 holds the other side, and the two are never
     * merged or checked against each other here.
     */
    private String idCardImg1;
    private String idCardImg2;
    private String headimg;
    private String name;
    private String idCardNum;
    private String provName;
    private String cityName;
    private String countyName;
    private String addr;
    /**
     * The compare score is kept as text here, while censorScore is a Double.
     */
    private String score;
    /**
     * The snake-case name carries into the getter and setter, so getter-based serializers see the
     * property as face_img.
     */
    private String face_img;
    /**
     * Boxed types stay null until set. A serializer can therefore tell "not asked for" apart from
     * 0 or 0.0.
     */
    private Integer noCheck;
    private Double censorScore;

    public String getIdCardImg1() {
        return idCardImg1;
    }

    public void setIdCardImg1(String idCardImg1) {
        this.idCardImg1 = idCardImg1;
    }

    public String getIdCardImg2() {
        return idCardImg2;
    }

    public void setIdCardImg2(String idCardImg2) {
        this.idCardImg2 = idCardImg2;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    /**
     * Returns null when setNoCheck was never called.
     */
    public Integer getNoCheck() {
        return noCheck;
    }

    public void setNoCheck(Integer noCheck) {
        this.noCheck = noCheck;
    }

    /**
     * Returns null when setCensorScore was never called.
     */
    public Double getCensorScore() {
        return censorScore;
    }

    public void setCensorScore(Double censorScore) {
        this.censorScore = censorScore;
    }
}
