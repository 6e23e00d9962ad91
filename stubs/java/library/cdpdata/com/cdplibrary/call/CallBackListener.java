package library.cdpdata.com.cdplibrary.call;

/** Stand-in for the CDP identity SDK's CallBackListener (not served here): a call's JSON answer, or why it failed. */
public interface CallBackListener {
    void onSuccess(String data);

    void onFailure(String info);
}
