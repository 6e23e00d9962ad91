package library.cdpdata.com.cdplibrary.bean;

import java.util.List;

/** Stand-in for the CDP identity SDK's CheckUserModel (not served here): the answer to init, the products the app key may call. */
public class CheckUserModel {
    public List<String> interfaceProductTwo;
}
