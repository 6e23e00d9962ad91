/*
 * Builds and sends the driver app's server requests. Each public static method fills a map with a
 * module ("mod"), an action ("ctr") and its own fields, then issues a GET with an empty path
 * through RestCreator's RxJava service. Most methods first pass the map through rsaMap, which adds
 * the stored session id, device and version and serializes the map to JSON. rsaMap then
 * Base64-encodes the JSON, RSA-encrypts it in 245-character chunks with the stored public key and
 * replaces everything with a single rsa_para field. The resulting Observable is composed with
 * apiCompose, or apiCompose2 for two calls; both run the request on an IO thread, deliver on the
 * Android main thread and turn a non-zero "code" in the JSON reply into an ApiExcepiton. The
 * helpers substring and getStrList exist to cut rsaMap's Base64 text into those chunks.
 */
package cn.cyromex.driver.net;

import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.VerifyIdentityBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.net.RestCreator;
import com.basic.lattercore.util.Base64Utils;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Api {
    /**
     * Shared transformer applied by nearly every endpoint method. The request runs on the IO
     * scheduler and is refused when there is no connection. Each reply string is checked for a
     * server error before it reaches the subscriber. Because doOnNext and doOnError sit after
     * observeOn, the checks and the toasts run on the Android main thread. A reply that fails a
     * check is not delivered: the toast is shown first, then the subscriber's onError is called.
     */
    private static ObservableTransformer<String, String> apiCompose = new ObservableTransformer<String, String>() {
        @Override
        public ObservableSource<String> apply(Observable<String> upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Checked as the stream is subscribed. Throwing here ends the stream
                            // with NetWorkException before any reply is processed, and that error
                            // passes down the chain to doOnError below.
                            if (!NetworkUtils.isConnected()) {
                                // The message reads "network error". The toast for this exception
                                // type uses its own fixed text, so this message matters only to a
                                // subscriber that reads it.
                                throw new NetWorkException("网络异常");
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())

                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Every reply is expected to be a JSON object. A body without a "code"
                            // key passes through unchanged, and so does code 0.
                            JSONObject jsonObject = JSON.parseObject(s);
                            if (jsonObject.containsKey("code")) {

                                Integer code = jsonObject.getInteger("code");
                                if (code != 0) {

                                    // error_info holds the server's message text. It selects the
                                    // error kind below and becomes the exception message for any
                                    // error it does not recognise.
                                    String errorInfo = jsonObject.getString("error_info");

                                    // Code 2 is handed to the subscriber as a normal reply, with
                                    // no toast and no exception.
                                    if (code == 2) return;

                                    // Code 1 is also passed through when its "msg" value contains
                                    // "status" as text and parses as a JSON object with exactly
                                    // one key. For example, msg {"status":3} passes, while
                                    // {"status":3,"x":1} has two keys and falls through to the
                                    // error mapping below.
                                    if (code == 1 && jsonObject.get("msg").toString().contains("status")
                                            && JSON.parseObject(jsonObject.get("msg").toString()).size() == 1)
                                        return;


                                    // -1 stands for an error_info text that matches none of the
                                    // known messages and therefore takes the generic throw at the
                                    // end.
                                    int errorType = -1;
                                    // The cases match exact server texts. The first three mean
                                    // reading user info failed, the auth code is no longer valid,
                                    // and not logged in. The fourth means the query returned
                                    // nothing.
                                    switch (errorInfo) {
                                        case "读取用户信息失败":
                                            errorType = 0;
                                            break;
                                        case "鉴权码失效":
                                            errorType = 1;
                                            break;
                                        case "未登录":
                                            errorType = 2;
                                            break;
                                        case "查询结果为空":
                                            errorType = 3;
                                            break;
                                        default:
                                            break;
                                    }
                                    // All three session failures take the same login-expired path,
                                    // so adding another session message only needs a new case
                                    // mapped to one of these values.
                                    if (errorType == 0
                                            || errorType == 1
                                            || errorType == 2
                                    ) {
                                        // Event 17 is posted on the event bus before throwing, so
                                        // a listener elsewhere can react to the lost session while
                                        // the calling subscriber still receives the error.
                                        EventBusUtils.post(new EventMessage<>(17));
                                        // The message reads "login expired, log in again". The
                                        // ApiExcepiton branch of doOnError shows it as a toast.
                                        throw new ApiExcepiton("登录过期，重新登录");
                                    } else if (errorType == 3) {
                                        // 查询结果为空不作为错误处理
                                    } else {
                                        // Any other non-zero code becomes an ApiExcepiton carrying
                                        // the server's error_info, which the toast then shows word
                                        // for word.
                                        throw new ApiExcepiton(errorInfo);
                                    }
                                }
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            // This handler only reports the error. doOnError does not swallow it,
                            // so the subscriber's own onError still runs afterwards.
                            if (throwable != null) {

                                // A lost connection gets a fixed "check your network" toast rather
                                // than the exception message.
                                if (throwable instanceof NetWorkException) {
                                    SunsToastUtils.showCenterShortToast("网络异常，请检查您的网络");
                                } else if (throwable instanceof ApiExcepiton) {
                                    // ApiExcepiton messages come from the reply checks above, so
                                    // either the server's text or the login-expired text is shown
                                    // as it is.
                                    SunsToastUtils.showCenterShortToast(throwable.getMessage().toString());
                                } else {
                                    // Anything else gets a generic "something went wrong, try
                                    // again later" toast. One example is a reply body that
                                    // fastjson cannot parse, which makes doOnNext throw.
                                    SunsToastUtils.showCenterShortToast("出了点问题，请稍后再试～");

                                }
                            }
                        }
                    });
        }
    };

    /**
     * Quieter variant, used only by driverUplodeLocation and vehiclelicenseOcr. It has no
     * connectivity check and an empty error handler, so failures reach the subscriber without any
     * toast. Its mapping treats only the invalid auth code and not-logged-in texts as a lost
     * session; a failure to read user info is thrown with its own text. There are no pass-through
     * rules for codes 1 and 2, so those throw unless their text is the empty-result message.
     */
    private static ObservableTransformer<String, String> apiCompose2 = new ObservableTransformer<String, String>() {
        @Override
        public ObservableSource<String> apply(Observable<String> upstream) {
            // Still subscribes on IO and observes on the main thread, so subscribers of these two
            // calls can update views directly.
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Same first check as apiCompose: a missing "code" or code 0 lets the
                            // reply through untouched.
                            JSONObject jsonObject = JSON.parseObject(s);
                            if (jsonObject.containsKey("code")) {
                                Integer code = jsonObject.getInteger("code");
                                if (code != 0) {
                                    String errorInfo = jsonObject.getString("error_info");
                                    int errorType = -1;
                                    // Only three texts are recognised here. The first two set
                                    // types 0 and 1 (session lost), and the empty-result text sets
                                    // type 2.
                                    switch (errorInfo) {
                                        case "鉴权码失效":
                                            errorType = 0;
                                            break;
                                        case "未登录":
                                            errorType = 1;
                                            break;
                                        case "查询结果为空":
                                            errorType = 2;
                                            break;
                                        default:
                                            break;
                                    }
                                    // Posts the same event 17 and throws the same login-expired
                                    // exception as apiCompose, but no toast follows.
                                    if (errorType == 0
                                            || errorType == 1
                                    ) {
                                        EventBusUtils.post(new EventMessage<>(17));
                                        throw new ApiExcepiton("登录过期，重新登录");
                                    } else if (errorType == 2) {
                                        // 查询结果为空不作为错误处理
                                    } else {
                                        // Unrecognised errors, including codes 1 and 2, are thrown
                                        // with the server's error_info.
                                        throw new ApiExcepiton(errorInfo);
                                    }
                                }
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        // Left empty, so this transformer never shows a toast. The error still
                        // reaches the subscriber.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    };

    // 截取字符串
    public static String substring(String str, int f, int t) {
        // A start beyond the end gives null instead of an exception. A start equal to the length
        // is allowed and yields an empty string; for example, substring("abc", 3, 6) returns "".
        if (f > str.length()) return null;
        // An end past the string is clamped to its length, so the last piece may be shorter:
        // substring("abcdef", 4, 8) returns "ef".
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            // Otherwise the plain String.substring rules apply, so a negative start, or an end
            // before the start, still throws.
            return str.substring(f, t);
        }
    }

    /**
     * 将一个字符串按长度分组
     *
     * @param str         目标字符串
     * @param groupLenght 每组字符串长度
     * @param count       共有多少组
     */
    public static List<String> getStrList(String str, int groupLenght, int count) {
        // Piece i covers characters [i*groupLenght, (i+1)*groupLenght). If count asks for more
        // pieces than the string holds, the extras come from substring's edge cases: "" when a
        // piece starts exactly at the end, and null beyond it.
        List<String> str_list = new ArrayList<>();

        for (int i = 0; i < count; i++) {

            // With groupLenght 245 and i = 2 this asks for characters 490 to 735, which substring
            // clamps to the string's end.
            String strSub = substring(str, i * groupLenght, groupLenght * (i + 1));
            str_list.add(strSub);
        }
        return str_list;
    }

    /**
     * 将一个字符串按长度分组
     *
     * @param str         目标字符串
     * @param groupLenght 每组字符串长度
     */
    public static List<String> getStrList(String str, int groupLenght) {
        // Integer division counts the full groups. A groupLenght of 0 throws ArithmeticException
        // here.
        int count = str.length() / groupLenght;// 计算组数
        int remainder = str.length() % groupLenght; // 取余
        // A partial last group adds one. A 600-character string with groups of 245 gives 2 full
        // groups and a remainder of 110, so count is 3 and the pieces have 245, 245 and 110
        // characters. An empty string gives count 0 and an empty list.
        if (remainder != 0) { // 有余数 count就加一
            count = count + 1;
        }
        return getStrList(str, groupLenght, count);
    }

    /**
     * Converts a plain request map into the encrypted form sent to the server and returns a new
     * map whose only entry is rsa_para. It changes the map it is given by adding session_id,
     * device and version, so maps passed in by callers are altered too. Any failure returns null
     * instead of throwing, whether it is an unparsable stored key, a cipher error or an encoding
     * error.
     */
    private static WeakHashMap<String, Object> rsaMap(Map<String, Object> map) {
        // Collects the encrypted pieces. Each piece appends its Base64 text followed by ';'.
        String rsaPara = "";

        try {
            if (map.containsKey("find_sl_list_api") || map.containsKey("find_sl_list_api")) {

            } else {
                // Attaches the session id saved in shared preferences under
                // RsaType.RSA_SESSIONID's name. It travels inside the encrypted payload, not as a
                // visible query field.
                map.put("session_id", SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()));
            }

            // device and version are written into the payload here and overwrite any values a
            // caller put under those keys.
            map.put("device", "android");
            map.put("version", "9");


            // fastjson serializes the whole map, including the fields just added, into one JSON
            // object. List values such as voucher_list become JSON arrays.
            String jsonMap = JSON.toJSONString(map);

            // Logs only the action name under the OkHttp tag. The rest of the payload, passwords
            // included, is not logged here.
            LogUtils.d("OkHttp", map.get("ctr"));

            // The JSON is Base64-encoded from its UTF-8 bytes first. The text that is cut into
            // 245-character pieces is therefore plain ASCII, with every character exactly one
            // byte.
            String jsonMapStr = Base64Utils.encrypt(jsonMap.getBytes("UTF-8"));
            //把base64过的传入String
            List<String> jsonMapStrList = getStrList(jsonMapStr, 245);

            // The public key is stored as Base64 text in shared preferences. The MIME decoder
            // accepts line breaks in that text, and the decoded bytes must form an X.509
            // SubjectPublicKeyInfo structure for the key spec below.
            byte[] publicByte = java.util.Base64.getMimeDecoder().decode(SPUtils.getInstance().getString(RsaType.RSA_KEY.name()).toString());
            try {
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                // A key that does not parse throws InvalidKeySpecException, and the catch below
                // returns null.
                RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(publicByte));
                // PKCS#1 v1.5 padding takes 11 bytes of each block. With a 2048-bit key a block
                // holds at most 256 - 11 = 245 bytes of data, which matches the 245-character
                // pieces cut above.
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // One cipher instance serves all pieces. doFinal resets it after each call, so
                // every piece is encrypted on its own with fresh random padding.
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // Example: a payload whose Base64 text has 600 characters yields three
                // ciphertexts, sent as "c1;c2;c3;" with a semicolon after the last one as well.
                for (int i = 0; i < jsonMapStrList.size(); i++) {
                    //RSA加密，再转base64
                    byte[] result = cipher.doFinal(jsonMapStrList.get(i).getBytes("UTF-8"));
                    // Each ciphertext is binary, so it is Base64-encoded again before being
                    // appended.
                    String encryptionDate = Base64Utils.encrypt(result);

                    // Pieces are appended in plaintext order, so decrypting them in sequence and
                    // joining the results restores the Base64 text.
                    rsaPara = rsaPara + encryptionDate + ";";
                }

            } catch (InvalidKeySpecException e) {
                // Each crypto failure prints its stack trace and returns null, and the endpoint
                // method passes that null on to the service unchanged.
                e.printStackTrace();
                return null;

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            } catch (BadPaddingException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                return null;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                return null;
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                return null;
            }

            // Only the encrypted field is sent. The plain fields, ctr and mod included, exist only
            // inside the ciphertext.
            WeakHashMap<String, Object> newMap = new WeakHashMap<>();

            newMap.put("rsa_para", rsaPara);

            return newMap;
        } catch (Exception e) {
            // Any other exception, such as an unsupported encoding, also returns null, and is not
            // logged.
            return null;
        }
    }

    /**
     * 获取接口
     */
    public static Observable<String> getResources() {
        // Sent without rsaMap: the plain map goes straight to the service with no session_id. That
        // is why device and version are set here rather than by rsaMap.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("device", "android");
        map.put("ctr", "get_para");
        map.put("mod", "res");
        map.put("version", "9");
        // Still composed with apiCompose, so the connectivity check and reply checks apply.
        return RestCreator.getRxRestService().get("", map)
                .compose(apiCompose);
    }

    /**
     * 发送验证码接口
     */
    public static Observable<String> sendVerifyCode(String tel) {
        // The phone number travels inside the encrypted payload together with the action that asks
        // the server to send a code.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("tel", tel);
        map.put("ctr", "app_send_ide");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取重置密码验证码
     */
    public static Observable<String> sendResetCode() {

        // Carries no caller fields: only mod and ctr, plus the session and device fields rsaMap
        // adds.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "send_ide_for_reset_paypwd");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 重置支付密码
     */
    public static Observable<String> resetPaypwd(String ide, String payPwd) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();

        // The code goes in as ide and the new payment password as pay_pwd. Both exist only inside
        // the ciphertext.
        map.put("ctr", "reset_paypwd_by_end_ide");
        map.put("mod", "user");
        map.put("ide", ide);
        map.put("pay_pwd", payPwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 注册登录
     */
    public static Observable<String> login(String tel, String ide, int type) {


        WeakHashMap<String, Object> map = new WeakHashMap<>();

        // tel, ide and type come from the caller. reg_by 3 and source android_driver are the same
        // for every login sent from here.
        map.put("tel", tel);
        map.put("ide", ide);
        // type stays an int, so fastjson writes it as a JSON number rather than a string.
        map.put("type", type);
        map.put("user_device", "android");
        map.put("ctr", "app_regisiter_login");
        map.put("mod", "user");
        map.put("reg_by", 3);
        map.put("source", "android_driver");

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 一键登录注册登录
     */
    public static Observable<String> oneKeyRegisiterLogin(String loginToken, int type) {

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // The token from the one-key login flow is sent as token, next to the caller's type and
        // the fixed source.
        map.put("token", loginToken);

        map.put("type", type);
        map.put("source", "android_driver");
        map.put("ctr", "one_key_regisiter_login1");
        map.put("mod", "user");

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 自动登录
     */
    public static Observable<String> autoLogin(String authCode, int type) {

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // Sends the caller's auth_code and type. user_device names the platform separately from
        // the device field that rsaMap adds.
        map.put("auth_code", authCode);
        map.put("type", type);
        map.put("ctr", "app_auto_login");
        map.put("mod", "user");
        map.put("user_device", "android");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取城市列表
     */
    public static Observable<String> getCity() {

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // format and is_lg are fixed request options sent unchanged.
        map.put("format", "arr");
        map.put("is_lg", 1);
        map.put("ctr", "get_cities");
        map.put("mod", "res");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取用户信息
     */
    public static Observable<String> getUserInfo() {

        // Sends the same request as getDriverUserInfo: mod user, ctr get_user_info, nothing else.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_user_info");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取运输合同
     */
    public static Observable<String> transportGoodsAgreement(String name) {

        // Like getResources, this skips rsaMap: the file name is sent in clear and no session_id
        // is attached.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("file", name);
        map.put("ctr", "imgs");
        map.put("mod", "res");
        map.put("version", "9");
        return RestCreator.getRxRestService().get("", map)
                .compose(apiCompose);
    }


    /**
     * 修改/设置 支付密码
     */
    public static Observable<String> setPayPassword(String oldPayPassword, String payPassword1, String payPassword2) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // All three password fields are sent as given. This method does not compare the two new
        // passwords.
        map.put("old_pay_pwd", oldPayPassword);
        map.put("pay_pwd1", payPassword1);
        map.put("pay_pwd2", payPassword2);
        map.put("ctr", "app_user_set_pay_pwd");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 我的银行卡
     */
    public static Observable<String> bankCard() {

        // Needs no caller input; the user is identified by the session_id that rsaMap adds.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_binded_bankcard_list");
        map.put("mod", "bankcard");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 绑定银行卡
     */
    public static Observable<String> addBankCard(String bankCard) {

        // The card number is sent as card_num inside the ciphertext.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "bind_bankcard");
        map.put("mod", "bankcard");
        map.put("card_num", bankCard);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 解绑银行卡
     */
    public static Observable<String> unBindCard(String id) {
        // id identifies the bound card to remove and is sent unchanged.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "del_binded_bankcard");
        map.put("mod", "bankcard");
        map.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /*
            提现
     */
    public static Observable<String> cashMoneyNew(String value, String value2, String article, String type, List<String> picIds, String out_cash_account) {
        // The caller's arguments map to server keys: value to much, value2 to card_num, article to
        // pay_pwd, type to balance_type, out_cash_account to account_type. picIds is put in as a
        // List, which fastjson writes as a JSON array under voucher_list.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "app_user_out_cash");
        map.put("mod", "user");
        map.put("much", value);
        map.put("card_num", value2);
        map.put("voucher_list", picIds);
        map.put("pay_pwd", article);
        map.put("balance_type", type);
        map.put("account_type", out_cash_account);

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看钱包
     */
    public static Observable<String> openWalletGetDate() {

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "open_wallet_get_data");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 资金记录
     */
    public static Observable<String> fundRecord(String type, int page) {

        // Pages are requested ten records at a time. p is the caller's page number and
        // balance_type is the caller's type string.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("balance_type", type);
        map.put("ctr", "app_user_running_account_list");
        map.put("mod", "user");
        map.put("p", page);
        map.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 推荐人二维码
     */
    public static Observable<String> getBase64Img(String usertype, String agent_id) {
        // usertype and agent_id are sent as given under user_type and agent_id.
        WeakHashMap<String, Object> map = new WeakHashMap<>();

        map.put("ctr", "generate_code");
        map.put("mod", "res");
        map.put("user_type", usertype);
        map.put("agent_id", agent_id);

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 推荐人
     */
    public static Observable<String> getRecommendedUser() {

        // Carries only mod and ctr; the user comes from the session fields rsaMap adds.
        WeakHashMap<String, Object> map = new WeakHashMap<>();

        map.put("ctr", "app_get_recommended_user");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取全国抢单列表
     */
    public static Observable<String> getNationwideOrderList(WeakHashMap<String, Object> map) {
        // Changes the caller's map. ctr, mod, is_find_cargo and num are set, p is copied from the
        // caller's "page" entry (null if absent), and rsaMap then adds its own fields. The "page"
        // key itself stays and is sent as well.
        map.put("ctr", "find_transport_ord_list_api");
        map.put("mod", "order");
        map.put("is_find_cargo", 1);
        map.put("p", map.get("page"));
        map.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 获取抢单列表详情
     */
    public static Observable<String> getGrabOrderDetail(String ordNum) {
        // is_find_cargo is fixed at 1, the same flag getNationwideOrderList sends.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "find_transport_ord_info_api");
        map.put("mod", "order");
        map.put("is_find_cargo", 1);
        map.put("ord_num", ordNum);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 获取货主信息
     */
    public static Observable<String> getOwnerInfo(String shipper_id) {
        // shipper_id is passed through to look up that shipper's details.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "transport_ord_get_shipper_info");
        map.put("mod", "order");
        map.put("shipper_id", shipper_id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 直接抢单 （完成支付）
     */
    public static Observable<String> grabOrder(String ctr, String ordNum, String amount, String pwd, Integer balance_type) {
        // The action name comes from the caller, so one method serves whichever order-taking
        // action ctr names.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", ctr);
        map.put("mod", "order");
        map.put("client_type", 2);
        map.put("ord_num", ordNum);
        // pay_pwd is included only when given, so a null password leaves the key out rather than
        // sending null.
        if (pwd != null) {
            map.put("pay_pwd", pwd);
        }
        // balance_type is put even when null. fastjson leaves null map values out of its output by
        // default, so a null then disappears from the JSON.
        map.put("balance_type", balance_type);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取七牛token
     */
    public static Observable<String> getQiniuToken(int type) {
        // type is sent as an int, and the reply is returned as raw JSON text for the caller to
        // parse.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_qiniu_upl_token_api");
        map.put("mod", "res");
        map.put("type", type);

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 认证司机信息
     */
    public static Observable<String> verifyIdCard(VerifyIdentityBean vib) {

        // Copies every field of the VerifyIdentityBean into the request. Getters that return null
        // produce null entries, which fastjson leaves out of the JSON.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "is_real_driver_do_check");
        map.put("mod", "user");
        map.put("id_card_img1", vib.getIdCardImg1());
        map.put("id_card_img2", vib.getIdCardImg2());
        map.put("headimg", vib.getHeadimg());
        map.put("name", vib.getName());
        map.put("id_card_num", vib.getIdCardNum());
        map.put("prov_name", vib.getProvName());
        map.put("city_name", vib.getCityName());
        map.put("county_name", vib.getCountyName());
        map.put("addr", vib.getAddr());
        map.put("score", vib.getScore());
        map.put("face_img", vib.getFace_img());
        // type is read from shared preferences under SunsType.LOGIN_TYPE's name, not from the
        // bean.
        map.put("type", SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name()));

        // no_check and censor_score are added only when the bean carries them.
        if (vib.getNoCheck() != null) {
            map.put("no_check", vib.getNoCheck());
        }

        if (vib.getCensorScore() != null) {
            map.put("censor_score", vib.getCensorScore());
        }

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取用户信息
     */
    public static Observable<String> getDriverUserInfo() {

        // The request is the same as getUserInfo's; the two methods return identical Observables.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_user_info");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);


    }

    /**
     * 获取添加车辆预信息
     */
    public static Observable<String> getTrucksDriver() {

        // Fetches the data shown before adding a truck. There are no caller fields, only session
        // context.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "open_truck_add_view_get_data");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);


    }

    /**
     * 司机公司配置信息
     */
    public static Observable<String> driverCompanyInfo(WeakHashMap<String, Object> map) {
        // The caller supplies the company fields. ctr and mod overwrite any same-named keys in
        // that map, and rsaMap adds its own keys to it.
        map.put("ctr", "driver_set_company_info");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 司机收款人配置
     */
    public static Observable<String> setPayeeInfo(String payee_id, String payee_relation, String payee_relation_proof, String pay_pwd) {

        // pay_pwd is sent with the payee fields so the server can check it within the same
        // request.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("payee_id", payee_id);
        map.put("payee_relation", payee_relation);
        map.put("payee_relation_proof", payee_relation_proof);
        map.put("pay_pwd", pay_pwd);
        map.put("ctr", "driver_set_payee_info");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 取消车主收款人 ，重设一个新的收款人
     */
    public static Observable<String> driverUnsetPayee(String pay_pwd) {
        // Only the payment password is sent; the payee is found through the session.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("pay_pwd", pay_pwd);
        map.put("ctr", "driver_unset_payee");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 获取设置的收款人
     */
    public static Observable<String> getMyPayeeList() {
        // Lists the payees set for the session's user.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_my_payee_list");
        map.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 解除绑定的收款人
     */
    public static Observable<String> unsetOtherPayee(String pay_pwd, String uid) {
        // uid names the payee to unbind and pay_pwd goes with it.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_unset_other_payee");
        map.put("mod", "user");
        map.put("uid", uid);
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 待确认
     */
    public static Observable<String> getDriverConfirm(int page, String driverConfirm) {
        // Always asks for state "2" (a string) and lets the caller set is_driver_confirm, ten
        // orders per page.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_transport_ord_list_api");
        map.put("mod", "order");
        map.put("p", page);
        map.put("num", 10);
        map.put("state", "2");
        map.put("is_driver_confirm", driverConfirm);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);

    }

    /**
     * 新订单
     */
    public static Observable<String> newOrderList(int page, String type) {
        // Same action as getDriverConfirm, but the caller chooses state and is_driver_confirm is
        // not sent.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_transport_ord_list_api");
        map.put("mod", "order");
        map.put("p", page);
        map.put("num", 10);
        map.put("state", type);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);

    }

    /**
     * 已到货
     */
    public static Observable<String> arrivedOrderList(int page) {
        // Filters by arrived_state 3 and is_payed_freight 2 instead of state. toEvaOrderList and
        // hasEvaOrderList keep arrived_state 3 with is_payed_freight 1 and differ only in
        // is_driver_eva.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_transport_ord_list_api");
        map.put("mod", "order");
        map.put("p", page);
        map.put("num", 10);
        map.put("arrived_state", 3);
        map.put("is_payed_freight", 2);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);

    }

    /**
     * 待评价
     */
    public static Observable<String> toEvaOrderList(int page) {
        // is_driver_eva 2 separates this list from hasEvaOrderList, which sends 1.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_transport_ord_list_api");
        map.put("mod", "order");
        map.put("p", page);
        map.put("num", 10);
        map.put("arrived_state", 3);
        map.put("is_payed_freight", 1);
        map.put("is_driver_eva", 2);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 已评价
     */
    public static Observable<String> hasEvaOrderList(int page) {
        // is_driver_eva 1; every other filter matches toEvaOrderList.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_transport_ord_list_api");
        map.put("mod", "order");
        map.put("p", page);
        map.put("num", 10);
        map.put("arrived_state", 3);
        map.put("is_payed_freight", 1);
        map.put("is_driver_eva", 1);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 司机接单
     */
    public static Observable<String> driverAccept(String oid) {
        // The two driverAccept overloads differ only in pay_pwd; this one sends none.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_do_confirm");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 司机接单
     */
    public static Observable<String> driverAccept(String oid, String pay_pwd) {
        // Adds pay_pwd to the same confirm action as the one-argument overload.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_do_confirm");
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 司机拒绝
     */
    public static Observable<String> driverRefuse(String oid) {
        // Same shape as driverAccept, but with the refuse action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_do_refuse");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 申请扫码
     */
    public static Observable<String> driverApplyStart(String oid) {
        // Only the order id is sent; the driver comes from the session.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_apply_start");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 确认发货
     */
    public static Observable<String> transportOrdDriverStart(String oid, Double lat, Double lng) {
        // lat and lng are boxed Doubles put in as they are. driverUplodeLocation, by contrast,
        // formats its coordinates as six-decimal strings.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_start");
        map.put("lat", lat);
        map.put("lng", lng);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 申请扫码
     */
    public static Observable<String> driverApplyArrived(String oid) {
        // Counterpart of driverApplyStart for the arrival step.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_apply_arrived");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 确认到货
     */
    public static Observable<String> transportOrdDriverArrived(String oid, Double lat, Double lng) {
        // Same fields as transportOrdDriverStart, with the arrival action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_driver_arrived");
        map.put("lat", lat);
        map.put("lng", lng);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 同城确认到货
     */
    public static Observable<String> incraCityTransportOrdDriverArrived(String oid, Double lat, Double lng) {
        // Same fields as transportOrdDriverArrived, but uses the intra-city arrival action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "incra_city_ord_driver_arrived");
        map.put("lat", lat);
        map.put("lng", lng);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 取消暂停
     */
    public static Observable<String> driverRevokeStop(String oid) {
        // Sends only the order id, with the action that withdraws a stop request.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "driver_revoke_apply_of_ord_stop");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 同意暂停
     */
    public static Observable<String> driverAgreeStop(String oid) {
        // Sends only the order id, with the action that accepts a stop.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "driver_agree_stop_transport_deal");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看订单详情
     */
    public static Observable<String> getOrderDetailById(String id, int find_cargo) {
        // Same action as getOrderDetailByOrdNum, but keyed by id. find_cargo is sent as
        // is_find_cargo.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("id", id);
        map.put("is_find_cargo", find_cargo);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_info_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看订单详情
     */
    public static Observable<String> getOrderDetailByOrdNum(String ord_num, int find_cargo) {
        // Keyed by order number instead of id; the other fields match getOrderDetailById.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ord_num", ord_num);
        map.put("is_find_cargo", find_cargo);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_info_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看在途图
     */
    public static Observable<String> getOrderDetail(String oid) {
        // Requests the in-transit images for the order id given.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("ctr", "get_transport_ord_ontheway_img");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 申请暂停
     */
    public static Observable<String> orderApplyStop(String oid, String reason) {
        // The reason text is sent under reason_of_stop.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("reason_of_stop", reason);
        map.put("ctr", "transport_ord_stop_deal_apply_by_driver");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 同城订单司机申请取消
     */
    public static Observable<String> incraOrdCancelByDriver(String oid, String reason) {
        // Uses the same reason_of_stop key as orderApplyStop, but targets the intra-city cancel
        // action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("reason_of_stop", reason);
        map.put("ctr", "incra_ord_cancel_by_driver");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 上传在途图
     */
    public static Observable<String> uploadOnWay(String oid, String img_key, String mark) {
        // img_key is the key of an image stored elsewhere; mark is free text sent with it.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", oid);
        map.put("mod", "order");
        map.put("img_key", img_key);
        map.put("mark", mark);
        map.put("ctr", "transport_ord_upl_ontheway_img");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查询收款人信息
     */
    public static Observable<String> getPayeeInfo(String payee_tel) {
        // Looks up a payee by phone number, sent as payee_tel.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("payee_tel", payee_tel);
        map.put("mod", "user");
        map.put("ctr", "get_payee_info");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    public static Observable<String> getCommentChooseContent() {
        // Carries no caller fields; it fetches the list of evaluation texts.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "evaluate");
        map.put("ctr", "get_evaluate_str_list");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    public static Observable<String> getOrderRecord(String ord_num) {
        // ord_num selects the order whose record is returned.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ord_num", ord_num);
        map.put("mod", "order");
        map.put("ctr", "get_transport_ord_record");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取轨迹点
     */
    public static Observable<String> getLocationList(
            String plate_num,
            String start_time,
            String end_time
    ) {
        // Times are passed as strings exactly as the caller formats them; no conversion happens
        // here.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("plate_num", plate_num);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("mod", "order");
        map.put("ctr", "get_ord_location_of_suns_list");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    public static Observable<String> commentOrder(String orderId, int grade, String tags) {
        // tags travel as one string under strs, and grade is an int.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("oid", orderId);
        map.put("grade", grade);
        map.put("strs", tags);
        map.put("mod", "order");
        map.put("ctr", "transport_ord_publish_eva");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看线路
     */
    public static Observable<String> findSlList(WeakHashMap<String, Object> map) {
        // Changes the caller's map: mod and ctr are set here, and rsaMap adds device, version and
        // session fields.
        map.put("mod", "sl");
        map.put("ctr", "find_sl_list_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 用户浏览线路
     */
    public static Observable<String> browsedDoAdd(String sl_num) {
        // Records a view of the line identified by sl_num.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "browsed_do_add_api");
        map.put("sl_num", sl_num);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 将浏览变为已致电
     */
    public static Observable<String> setBrowsedToTeld(String sl_num) {
        // Uses the same sl_num key as browsedDoAdd, but a different action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "set_browsed_to_teld");
        map.put("sl_num", sl_num);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看线路详情
     */
    public static Observable<String> findSlInfo(String id) {
        // id selects the line whose details are returned.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "find_sl_info_api");
        map.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    // **************************************************我的线路 */


    /**
     * 我的线路列表
     */
    public static Observable<String> getMyLine(int page) {

        // Lists the user's own lines ten per page, with p as the page number.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "sl_list_of_self_api");
        map.put("mod", "sl");
        map.put("p", page);
        map.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 我的线路刷新信息
     */
    public static Observable<String> refreshLine(String id) {
        // id names the line to refresh.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "sl_do_refresh_api");
        map.put("mod", "sl");
        map.put("id", id);

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 编辑线路信息
     */
    public static Observable<String> editSL(WeakHashMap<String, Object> map) {

        // The caller's map carries the edited line fields and is changed by the added keys.
        map.put("mod", "sl");
        map.put("ctr", "sl_do_edit_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取线路详情
     */
    public static Observable<String> getSlDetail(String id) {
        // Fetches one of the user's own lines by id.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "sl_info_of_self_api");
        map.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 删除线路
     */
    public static Observable<String> deleteLine(String id) {
        // id names the line to delete.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "sl_do_del_api");
        map.put("mod", "sl");
        map.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取下属门店
     */
    public static Observable<String> getTponList(WeakHashMap<String, Object> map) {
        // is_get_link_man is fixed as the string "1", and the caller's map is changed by these
        // puts.
        map.put("mod", "sl");
        map.put("ctr", "get_tpon_list_api");
        map.put("is_get_link_man", "1");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取线路备注
     */
    public static Observable<String> getMark() {
        // Carries no caller fields; returns the available line remarks.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "get_sl_marks_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 添加线路
     */
    public static Observable<String> addSL(WeakHashMap<String, Object> map) {
        // Same pattern as editSL, with the add action.
        map.put("mod", "sl");
        map.put("ctr", "sl_do_add_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 更新联系人信息
     */
    public static Observable<String> updateBranch(WeakHashMap<String, Object> map) {
        // Caller's map with mod sl and the branch-edit action.
        map.put("mod", "sl");
        map.put("ctr", "tpon_do_edit_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 更改联系人的联系人信息
     */
    public static Observable<String> updateBLinkManInfo(WeakHashMap<String, Object> map) {
        // Caller's map with the link-person edit action.
        map.put("mod", "sl");
        map.put("ctr", "link_man_do_edit_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 更新联系人信息再添加联系人
     */
    public static Observable<String> updateBranchAddLinkMan(WeakHashMap<String, Object> map) {
        // Caller's map with the link-person add action.
        map.put("mod", "sl");
        map.put("ctr", "link_man_do_add_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 删除联系人
     */
    public static Observable<String> deleteBranch(String tpon_num) {
        // tpon_num identifies the branch to delete.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "tpon_do_del_api");
        map.put("tpon_num", tpon_num);

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 添加联系人和联系人信息
     */
    public static Observable<String> AddBranchAndLinkMan(WeakHashMap<String, Object> map) {
        // The caller's map must already carry both the branch and link-person fields; only mod and
        // ctr are added here.
        map.put("mod", "sl");
        map.put("ctr", "tpon_do_add_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 公司认证
     */
    public static Observable<String> companyAuthentication(WeakHashMap<String, Object> map) {
        // Uses mod user with the company-info action; every company field comes from the caller's
        // map.
        map.put("mod", "user");
        map.put("ctr", "carrier_set_company_info");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取公司基本信息
     */
    public static Observable<String> getCompanyBasicInfo() {
        // Uses the company module, unlike the neighbouring sl and user calls.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "company");
        map.put("ctr", "get_company_basic_info_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取公司详情
     */
    public static Observable<String> getCompanyInfo(WeakHashMap<String, Object> map) {
        // Caller's map with the sl company-info action.
        map.put("mod", "sl");
        map.put("ctr", "get_sl_company_info");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 附近维修保养
     */
    public static Observable<String> getMaintenanceShopNearby(String lat, String lng, int p) {
        // Coordinates arrive as strings and are sent unchanged, ten results per page.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("p", p);
        map.put("num", 10);
        map.put("mod", "res");
        map.put("ctr", "get_maintenance_shop_nearby");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 物流行情
     */
    public static Observable<String> getSlNoticeList() {
        // Carries no caller fields; the list comes back as raw JSON.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "get_sl_notice_list");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 问题反馈
     */
    public static Observable<String> feedBackText(String text) {
        // The feedback text is sent as text inside the ciphertext.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "sl");
        map.put("ctr", "sl_feedback_do_add");
        map.put("text", text);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取公司信息
     */
    public static Observable<String> getPreviousCompanyInfo() {
        // type is fixed at 1.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "user");
        map.put("ctr", "get_company_info");
        map.put("type", 1);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看接订单
     */
    public static Observable<String> getCarrierTransportOrdList(WeakHashMap<String, Object> map) {
        // Caller's map with the carrier order-list action.
        map.put("mod", "order");
        map.put("ctr", "carrier_transport_ord_list_api");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 承运人确认订单
     */
    public static Observable<String> transportOrdCarrierDoConfirm(String oid) {
        // This overload sends no pay_pwd; the two-argument one adds it to the same action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "order");
        map.put("ctr", "transport_ord_carrier_do_confirm");
        map.put("oid", oid);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 承运人确认订单 新增
     */
    public static Observable<String> transportOrdCarrierDoConfirm(String oid, String pay_pwd) {
        // Same action as the one-argument overload, plus pay_pwd.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "order");
        map.put("ctr", "transport_ord_carrier_do_confirm");
        map.put("oid", oid);
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 承运人拒绝订单
     */
    public static Observable<String> transportOrdCarrierDoRefuse(String oid) {
        // The refuse counterpart of transportOrdCarrierDoConfirm.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("mod", "order");
        map.put("ctr", "transport_ord_carrier_do_refuse");
        map.put("oid", oid);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查询司机
     */
    public static Observable<String> getDriverInfo(String tel) {
        // Looks up a driver by phone number, with type fixed at 3.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("tel", tel);
        map.put("type", 3);
        map.put("ctr", "get_driver_info");
        map.put("mod", "order");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * id获取司机信息
     */
    public static Observable<String> idToGetDriverInfo(String driver_id) {
        // Looks up a driver by driver_id instead of phone number.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "transport_ord_get_driver_info");
        map.put("driver_id", driver_id);
        map.put("mod", "order");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 设置司机
     */
    public static Observable<String> transportOrdCarrierSetDriver(String oid, String driver_id) {
        // Assigns driver_id to order oid.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "transport_ord_carrier_set_driver");
        map.put("oid", oid);
        map.put("driver_id", driver_id);
        map.put("mod", "order");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 提现到车主
     */
    public static Observable<String> appUserPayeeTransfer(String aim_uid, String much, String pay_pwd) {
        // balance_type is fixed at 1. much is the amount as a string and aim_uid the receiving
        // user.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "app_user_payee_transfer");
        map.put("aim_uid", aim_uid);
        map.put("balance_type", 1);
        map.put("much", much);
        map.put("mod", "user");
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * APP 获取待报价列表
     */
    public static Observable<String> getPubTponListApi(String addr_prov_name, String add_city_name, String add_county_name, int p) {
        // The three place names filter the list, ten per page with p as the page number.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_pub_tpon_list_api");
        map.put("addr_prov_name", addr_prov_name);
        map.put("add_city_name", add_city_name);
        map.put("add_county_name", add_county_name);
        map.put("mod", "sl");
        map.put("num", 10);
        map.put("p", p);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 询价、竞价订单列表
     */
    public static Observable<String> getTenderListByCarrierApi(int page, int has_group) {

        // state 1 selects this list. getTenderWinListByCarrierApi sends state 2 to the same
        // action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_tender_list_by_carrier_api");
        map.put("mod", "tender");
        map.put("state", 1);
        map.put("num", 10);
        map.put("has_group", has_group);
        map.put("p", page);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 中标订单列表
     */
    public static Observable<String> getTenderWinListByCarrierApi(int page) {
        // Same action as getTenderListByCarrierApi with state 2 and no has_group.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_tender_list_by_carrier_api");
        map.put("mod", "tender");
        map.put("state", 2);
        map.put("num", 10);
        map.put("p", page);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 承运人竞标订单（待报价）
     */
    public static Observable<String> tenderSubByCarrierApi(String id, String price, String payPwd) {
        // id is sent as tid, price as offer, and payPwd as pay_pwd.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "tender_sub_by_carrier_api");
        map.put("mod", "tender");
        map.put("tid", id);
        map.put("offer", price);
        map.put("pay_pwd", payPwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 承运人直接确认订单
     */
    public static Observable<String> occupyRrder(String id, String payPwd) {
        // Like tenderSubByCarrierApi, but with no offer and the occupy action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "occupy_order");
        map.put("mod", "tender");
        map.put("tid", id);
        map.put("pay_pwd", payPwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取订单货主信息
     */
    public static Observable<String> getTenderShipperInfoAndSubTimes(String id, String shipper_id) {
        // tid and shipper_id together select the shipper details.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_tender_shipper_info_and_sub_times");
        map.put("mod", "tender");
        map.put("tid", id);
        map.put("shipper_id", shipper_id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取轮播图
     */
    public static Observable<String> getAds() {
        // Carries no caller fields; returns the banner list.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_ads");
        map.put("mod", "res");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 编辑报价
     */

    public static Observable<String> slPriceDoEditApi(WeakHashMap<String, Object> map) {
        // Caller's map with the quote-edit action.
        map.put("ctr", "sl_price_do_edit_api");
        map.put("mod", "sl");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);

    }

    /**
     * 查看电话
     */
    public static Observable<String> findTransportOrdTeledApi(String id) {
        // The id parameter is sent under oid.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "find_transport_ord_teled_api");
        map.put("mod", "order");
        map.put("oid", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }
    /**
     * 支付宝充值
     * */

    public static Observable<String> appUserRechargeByAlipay(String much) {
        // much is the recharge amount as the caller gives it; the reply carries whatever the
        // payment step needs.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "app_user_recharge_by_alipay");
        map.put("mod", "user");
        map.put("much", much);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }
    /**
     * 上线测试支付
     * */
    @Deprecated
    public static Observable<String> testAlipay() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();

        return RestCreator.getRxRestService().get(RestCreator.getApiHost() + "?act=get_alipay_token&much=10&ord_num=20112545121221&subject=%E5%85%85%E5%80%BC&sign=YOUR_SIGN",map)
                .compose(apiCompose);
    }

    /**
     * 微信充值
     * */
    public static Observable<String> wechatPayFreight(String much) {
        // client_type and user_type are fixed strings, "2" and "3".
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "app_user_recharge_by_wxpay");
        map.put("mod", "user");
        map.put("much", much);
        map.put("client_type", "2");
        map.put("user_type", "3");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 设置工作状态
     * */
    public static Observable<String> driverSetWorkState(String is_on_work) {
        // is_on_work is passed as the caller's string.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_set_work_state");
        map.put("mod", "user");
        map.put("is_on_work", is_on_work);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 上传位置
     * */
    public static Observable<String> driverUplodeLocation(Double lat ,Double lng) {
        // Composed with apiCompose2, so a failed upload reaches the subscriber without a toast and
        // without a connectivity check.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "driver_uplode_location");
        map.put("mod", "location");
        // Locale.US keeps '.' as the decimal separator whatever the device locale, and %.6f fixes
        // six decimals: 116.4 becomes "116.400000".
        map.put("lng", String.format(Locale.US, "%.6f",lng));
        map.put("lat", String.format(Locale.US, "%.6f",lat));
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose2);
    }

    /**
     * 获取向日葵轨迹点
     * */
    public static Observable<String> getOrdLocationOfSunsList( ) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_ord_location_of_suns_list");
        map.put("mod", "order");
        map.put("plate_num", "京A88888");
        map.put("start_time", "1589181580");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取凌科轨迹点
     * */
    public static Observable<String> getOrdLocationLoginkList(String plate_num, String start_time, String end_time ) {
        // Same parameters as getLocationList, but a different action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_ord_location_of_logink_list");
        map.put("mod", "order");
        map.put("plate_num", plate_num);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 补运费
     * */
    public static Observable<String> addFreightApi(String ordNum, String ammount) {
        // ammount is sent as price_change under the offer_freight module.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "add_offer_freight_api");
        map.put("mod", "offer_freight");
        map.put("ord_num", ordNum);
        map.put("price_change", ammount);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 身份证OCR
     * */
    public static Observable<String> ocrIdcard(String idCardImg1,int id_card_img2 ) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "idcard_ocr");
        map.put("mod", "user");
        // The image key is sent under id_card_img1 with the OCR action.
        map.put("id_card_img1", idCardImg1);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 银行卡OCR
     * */
    public static Observable<String> bankbardOcr(String id_card_img1) {
        // The parameter is sent as bankcard_img.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "bankbard_ocr");
        map.put("mod", "user");
        map.put("bankcard_img", id_card_img1);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 行驶证OCR
     * */
    public static Observable<String> vehiclelicenseOcr(String truckDlImg) {
        // Composed with apiCompose2, so an OCR failure produces no toast.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "vehiclelicense_ocr");
        map.put("mod", "user");
        map.put("truck_dl_img",truckDlImg);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose2);
    }

    /**
     * 调用消息列表
     * */
    public static Observable<String> get_message_list(int aim_type,int p) {
        // aim_type is passed through; results come ten per page with p as the page number.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_message_list");
        map.put("mod", "message");
        map.put("aim_type", aim_type);
        map.put("p", p);
        map.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 开通会员
     * */
    public static Observable<String> buy_member(int balance_type,int mid,String pay_pwd) {
        // client_type is the string "2", while mid and balance_type are ints.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "buy_member");
        map.put("mod", "driver_member");
        map.put("mid", mid);
        map.put("balance_type", balance_type);
        map.put("client_type", "2");
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 可开通会员列表
     * */
    public static Observable<String> get_member_list() {
        // Carries no caller fields; lists the membership options.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_member_list");
        map.put("mod", "driver_member");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取车辆详情
     * */
    public static Observable<String> getCarStickerDetailInfo() {
        // Uses the car_sticker module with no caller fields.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_car_sticker_detail_info");
        map.put("mod", "car_sticker");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 新增车辆申请
     * */
    public static Observable<String> userCarStickerDoAdd() {
        // Same module as getCarStickerDetailInfo; there is no request body beyond session context.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "user_car_sticker_do_add");
        map.put("mod", "car_sticker");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }
    /**
     * 车辆重新申请
     * */
    public static Observable<String> userCarStickerRepost() {
        // Resubmits through the repost action, again with no caller fields.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "user_car_sticker_repost");
        map.put("mod", "car_sticker");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 车辆详情添加图片
     * */
    public static Observable<String> userCarStickerDetailDoAddImg(String sticker_id,String car_sticker_img1,String car_sticker_img2) {
        // The sticker id and two image keys are sent as given.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "user_car_sticker_detail_do_add_img");
        map.put("mod", "car_sticker");
        map.put("sticker_id", sticker_id);
        map.put("car_sticker_img1", car_sticker_img1);
        map.put("car_sticker_img2", car_sticker_img2);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }
    /**
     * 提现记录
     * */
    public static Observable<String> getWithdrawalHistory(int page,String balance_type) {
        // Same paging as fundRecord: ten per page, filtered by balance_type.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_out_cash_list");
        map.put("mod", "out_cash");
        map.put("balance_type", balance_type);
        map.put("p", page);
        map.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 身份证查重
     * */
    public static Observable<String> idnumCheck(String idCardNum) {
        // The ID number is sent as id_card_num for the server's duplicate check.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "idnum_check");
        map.put("mod", "user");
        map.put("id_card_num", idCardNum);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 人脸图片审核接口
     * */
    public static Observable<String> do_face_censor_check(String headimg) {
        // headimg is the image key to be checked.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "do_face_censor_check");
        map.put("mod", "user");
        map.put("headimg", headimg);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 更改消息已读
     * */
    public static Observable<String> message_state_edit() {
        // Carries no id, so it applies to whatever the server ties to the session.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "message_state_edit");
        map.put("mod", "message");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 删除消息列表
     * */
    public static Observable<String> get_message_del(String id) {
        // id names the message to delete.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_message_del");
        map.put("mod", "message");
        map.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 未读消息数
     * */
    public static Observable<String> get_message_count() {
        // aim_type is fixed at 2 here, while get_message_list takes it from the caller.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_message_count");
        map.put("mod", "message");
        map.put("aim_type", 2);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 司机订单是否可处理状态
     * */
    public static Observable<String> get_driver_is_could_deal_order_state(String oid) {
        // oid selects the order whose state is checked.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_driver_is_could_deal_order_state");
        map.put("mod", "order");
        map.put("oid", oid);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }
    /**
     * 上传订单回单
     * */
    public static Observable<String> transport_ord_receipt_do_add_api(String ord_num,String img_key) {
        // img_key is attached to the order named by ord_num.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "transport_ord_receipt_do_add_api");
        map.put("mod", "order");
        map.put("ord_num", ord_num);
        map.put("img_key", img_key);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查看回单
     * */
    public static Observable<String> get_transport_ord_receipt_info(String ord_num) {
        // Fetches the receipt for ord_num.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_transport_ord_receipt_info");
        map.put("mod", "order");
        map.put("ord_num", ord_num);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 用户推荐信息
     * */
    public static Observable<String> get_user_type_relation_info() {
        // Uses the develop module with no caller fields.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_user_type_relation_info");
        map.put("mod", "develop");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     *推荐货主列表数
     * */
    public static Observable<String> get_recommend_user_statistic(String aim_type,String start_time,String end_time) {
        // aim_type is used as the action name (ctr), not as a field, so the caller chooses which
        // statistics action is called.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", aim_type);
        map.put("mod", "develop");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }


    /**
     * 资金记录详情
     */
    public static Observable<String> fundRecordDetail(String id) {

        // id selects one record from the list that fundRecord returns.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "app_user_running_account_detail");
        map.put("mod", "user");
        map.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 请求报销申请列表
     * */
    public static Observable<String> getPCTransportOrdPayeeOutCashList(String out_cash_state,int page) {
        // out_cash_state filters the list, ten per page.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_pc_transport_ord_payee_out_cash_list_api");
        map.put("mod", "pc_order");
        map.put("out_cash_state", out_cash_state);
        map.put("p", page);
        map.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 报销申请
     * */
    public static Observable<String> pcTransportOrdPayeeOutCashApply(String id,String voucher_key, String out_cash_type,String out_cash_account,String pay_pwd) {
        // The shorter overload; the seven-argument version also sends payee_explain and payee_flow
        // to the same action.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "pc_transport_ord_payee_out_cash_apply");
        map.put("mod", "pc_order");
        map.put("id", id);
        map.put("voucher_key", voucher_key);
        map.put("out_cash_type", out_cash_type);
        map.put("out_cash_account", out_cash_account);
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * Same action as the five-argument overload, with explain sent as payee_explain and payee_flow
     * added.
     */
    public static Observable<String> pcTransportOrdPayeeOutCashApply(String id,String voucher_key,String explain,String payee_flow,String out_cash_type,String out_cash_account,String pay_pwd) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "pc_transport_ord_payee_out_cash_apply");
        map.put("mod", "pc_order");
        map.put("id", id);
        map.put("voucher_key", voucher_key);
        map.put("payee_explain", explain);
        map.put("payee_flow", payee_flow);
        map.put("out_cash_type", out_cash_type);
        map.put("out_cash_account", out_cash_account);
        map.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 查询单条申请信息
     * */
    public static Observable<String> getPCTransportOrdPayeeOutCashInfo(String id) {
        // Fetches one application by id.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_pc_transport_ord_payee_out_cash_info");
        map.put("mod", "pc_order");
        map.put("id", id);

        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 绑定第三方提现账号
     * */
    public static Observable<String> bindAccount(String type,String code,String account,String name) {
        // client is fixed at "1". type, code, account and name come from the caller.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "bind_account");
        map.put("mod", "withdraw");
        map.put("type", type);
        map.put("code", code);
        map.put("account", account);
        map.put("name", name);
        map.put("client", "1");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 获取绑定的第三方提现账号
     * */
    public static Observable<String> getAccount() {
        // Carries no caller fields; returns the bound accounts.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "get_account");
        map.put("mod", "withdraw");
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

    /**
     * 解绑第三方提现账号
     * */
    public static Observable<String> unbindAccount(String type) {
        // type picks which bound account to remove.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("ctr", "unbind_account");
        map.put("mod", "withdraw");
        map.put("type", type);
        return RestCreator.getRxRestService().get("", rsaMap(map))
                .compose(apiCompose);
    }

}
