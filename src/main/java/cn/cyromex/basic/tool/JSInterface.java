package cn.cyromex.basic.tool;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import cn.cyromex.basic.session.UserSession;
import cn.cyromex.basic.json.UserInfoMsg;

import com.common.utils.tools.ImagePicker;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0007R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcn/cyromex/basic/tool/JSInterface;", "", "activity", "Landroid/app/Activity;", "(Landroid/app/Activity;)V", "getActivity", "()Landroid/app/Activity;", "share", "", "text", "", "basic_release"})
public final class JSInterface {

    private final Activity activity;

    @JavascriptInterface
    public final void share(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        ImagePicker shareUtil = ImagePicker.INSTANCE;
        Activity activity = this.activity;
        StringBuilder builder = new StringBuilder().append(text).append("?uid=");
        UserInfoMsg.MsgBean userInfo = UserSession.INSTANCE.getUserBean();
        shareUtil.share(activity, userInfo != null ? builder.append(userInfo.getId()).toString() : text);
    }

    public JSInterface(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }
}
