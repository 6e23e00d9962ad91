package cn.cyromex.driver.json;

/**
 * The user's own place in the referral scheme (用户推荐信息): id is set only for a registered
 * referrer, whose referred users' orders (推荐人流水) can then be shown.
 */
public class RecommendedMsg {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
