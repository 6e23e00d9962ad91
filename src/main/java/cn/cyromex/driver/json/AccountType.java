package cn.cyromex.driver.json;

/**
 * One entry of Api.getAccount: a bound withdraw account, its type (WithDrawAccountEnum: 1 WeChat,
 * 2 Alipay) and its details.
 */
public class AccountType {

    private String type;
    private InfoBean info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /** Alipay: account and name; WeChat: nickname. */
    public static class InfoBean {
        private String account;
        private String name;
        private String nickname;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
