package cn.cyromex.driver.json;

/** Answer of Api.getQiniuToken: the upload token and the key the file is stored under. */
public class QiNiuTokenMsg {

    private String token;
    private String key;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
