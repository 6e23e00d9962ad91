/*
 * Receives push notifications and reacts according to whether the app is in the foreground. In the
 * background it posts a system notification, and tapping it broadcasts to NotifyClickReceiver. In
 * the foreground it shows an in-app popup or reads selected messages aloud with a text-to-speech
 * controller. A shared "canShow" flag in the Suns configurations gates popups and speech. It is
 * cleared while a popup or speech is active, and set again after a delay, when speech ends or when
 * a speech request fails. Every notification re-initialises the speech controller before anything
 * is shown.
 */
package cn.cyromex.driver.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.cyromex.driver.R;
import cn.cyromex.driver.view.dialog.MsgPopup;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.qcloudtts.LongTextTTS.LongTextTtsController;
import com.tencent.qcloudtts.VoiceLanguage;
import com.tencent.qcloudtts.VoiceSpeed;
import com.tencent.qcloudtts.VoiceType;
import com.tencent.qcloudtts.VoiceVolume;
import com.tencent.qcloudtts.callback.QCloudPlayerCallback;
import com.tencent.qcloudtts.callback.TtsExceptionHandler;
import com.tencent.qcloudtts.exception.TtsException;
import com.tencent.qcloudtts.exception.TtsNotInitializedException;

import java.util.Map;

/**
 * 继承com.alibaba.sdk.android.push.MessageReceiver，
 * 处理推送通知的接收、打开、删除等事件。
 */
public class MyMessageReceiver extends MessageReceiver {
    MsgPopup popupView = new MsgPopup(ActivityUtils.getTopActivity());
    /**
     * Milliseconds (5000, so 5 s) after which the plain foreground popup is dismissed and canShow
     * is restored.
     */
    long time = 5000;
    /**
     * One controller per receiver instance; initVoiceProject configures it again on each
     * notification before playMP3 uses it.
     */
    private LongTextTtsController mTtsController = new LongTextTtsController();

    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // canShow defaults to true when no value has been stored yet; otherwise the stored value
        // is cast to boolean, so it must be a Boolean.
        boolean canShow;
        if (Suns.getConfigurations().get("canShow") == null) {
            canShow = true;
        } else {
            canShow = (boolean) Suns.getConfigurations().get("canShow");
        }

        Log.e("MyMessageReceiver", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        // Speech settings are applied before showMessageV2, because that call may start playback
        // straight away.
        initVoiceProject(context);
        showMessageV2(context, title, summary, extraMap, canShow);
    }

    /**
     * @param context  上下文
     * @param title    标题
     * @param summary  内容
     * @param extraMap 参数
     */

    private void showMessageV2(Context context, String title, String summary, Map<String, String> extraMap, Boolean canShow) {
        // Background path: the inner if is the body of this unbraced if, so nothing is posted when
        // the app is hidden and notifications are disabled.
        if (!AppUtils.isAppForeground()) //app未打开
            if (NotificationUtils.areNotificationsEnabled()) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "2")
                        .setContentTitle(title)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentText(summary)
                        .setWhen(System.currentTimeMillis())//通知时间
                        .setSmallIcon(R.mipmap.ic_launcher);


                // The tap is routed through an explicit broadcast to NotifyClickReceiver, which
                // parses the JSON stored under "extraMap".
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // 传数据
                bundle.putString("extraMap", JSON.toJSONString(extraMap));
                // 放进意图
                intent.putExtras(bundle);
                intent.setClass(context, NotifyClickReceiver.class);
                intent.setAction("cn.cyromex.driver.receiver.click.notify");

                // Each extra is also copied as its own string extra; a null value in the map
                // throws NullPointerException at toString.
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue().toString());
                }
                //构造pendingIntent
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.valueOf(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), intent, PendingIntent.FLAG_CANCEL_CURRENT);
                //指定pendingIntent
                mBuilder.setContentIntent(pendingIntent);
                // In the background, only GrabOrderDetailActivity messages or event "100001" are
                // spoken, and only while canShow is true; the system notification is posted either
                // way.
                if (extraMap.containsKey("activity")) {
                    if (canShow && extraMap.get("activity").equals("cn.cyromex.driver.controller.activity.GrabOrderDetailActivity")) {
                        playMP3(summary, title, extraMap);
                    }
                }
                if (extraMap.containsKey("event")) {
                    if (canShow && extraMap.get("event").equals("100001")) {
                        playMP3(summary, title, extraMap);
                    }
                }
                // The id parsed from "_ALIYUN_NOTIFICATION_ID_" serves as both the PendingIntent
                // request code and the notify id. A repeated id therefore replaces the earlier
                // notification, and FLAG_CANCEL_CURRENT cancels its old tap intent. A missing or
                // non-numeric id throws NumberFormatException.
                Notification notification = mBuilder.build();
                // Auto-cancel removes the notification from the shade once it is tapped.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                //发送通知
                manager.notify(Integer.valueOf(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), notification);
            }

        // Foreground path runs only while canShow is true, so pushes that arrive during an active
        // popup or speech are dropped with no notification at all.
        if (AppUtils.isAppForeground() && canShow) { //app在前台
            // Spoken messages return early, so the popup that playMP3 shows is the only one, with
            // no second plain popup.
            if (extraMap.containsKey("activity")) {
                if (extraMap.get("activity").equals("cn.cyromex.driver.controller.activity.GrabOrderDetailActivity")) {
                    playMP3(summary, title, extraMap);
                    return;
                }
            }
            // The event value is compared as the string "100001", not as a number.
            if (extraMap.containsKey("event")) {
                if (extraMap.get("event").equals("100001")) {
                    playMP3(summary, title, extraMap);
                    return;
                }
            }
            MsgPopup msgPopup = new MsgPopup(ActivityUtils.getTopActivity());
            msgPopup.setTitle(title);
            msgPopup.setContent(summary);
            // The popup receives the extras as JSON, the same form used by the notification tap
            // path.
            msgPopup.setExtraMap(JSON.toJSONString(extraMap));
            msgPopup.setOutSideTouchable(true)
                    .setBackground(0)
                    .setOutSideDismiss(false).
                    showPopupWindow(0, 100);
            // Clearing the flag keeps further foreground pushes from stacking popups during the
            // next 5 s.
            Suns.getConfigurations().put("canShow", false);
            // After time elapses on the UI thread, it hides the popup if it is still visible. It
            // then sets canShow to true, even if speech has cleared it in the meantime.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (msgPopup.isShowing()) {
                        msgPopup.dismiss();
                    }
                    Suns.getConfigurations().put("canShow", true);

                }
            }, time);
        }

    }

    /**
     * 推送消息的回调方法
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Pass-through messages are only logged; their content is not read.
        Log.e("MyMessageReceiver", "Receive notification, cPushMessage:");
    }

    /**
     * 从通知栏打开通知的扩展处理
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {

    }

    /**
     * 通知删除回调方法
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }

    /**
     * App处于前台时收到通知后触发的回调函数
     *
     * @param openType  点击通知打开的类型
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

    }


    /**
     * 无动作通知点击回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    /**
     * 播放
     */
    public void playMP3(String ttsText, String title, Map<String, String> extraMap) {
        // The popup is built from the current top activity before speech starts, but it is shown
        // only if the app is in the foreground when playback begins.
        MsgPopup msgPopup = new MsgPopup(ActivityUtils.getTopActivity());
        try {

            // The summary text is what gets spoken; the exception handler and this callback report
            // how the request and playback go.
            mTtsController.startTts(ttsText, mTtsExceptionHandler, new QCloudPlayerCallback() {
                @Override
                public void onTTSPlayStart() {
                    Log.d("tts", "onPlayStart");
                    // Playback holds canShow false until onTTSPlayEnd or a request exception sets
                    // it back.
                    Suns.getConfigurations().put("canShow", false);
                    if (AppUtils.isAppForeground()) {
                        msgPopup.setTitle(title);
                        msgPopup.setContent(ttsText);
                        msgPopup.setExtraMap(JSON.toJSONString(extraMap));
                        msgPopup.setOutSideTouchable(true)
                                .setBackground(0)
                                .setOutSideDismiss(false).
                                showPopupWindow(0, 100);
                    }
                }

                @Override
                public void onTTSPlayWait() {
                    Log.d("tts", "onPlayWait");
                }

                @Override
                public void onTTSPlayResume() {
                    Log.d("tts", "onPlayResume");
                }

                @Override
                public void onTTSPlayNext() {
                    Log.d("tts", "onPlayNext");
                }

                @Override
                public void onTTSPlayStop() {
                    Log.d("tts", "onPlayStop");
                }

                @Override
                public void onTTSPlayEnd() {
                    Log.d("tts", "onPlayEnd");
                    // Playback end releases the flag; the popup is dismissed only if the app is
                    // still in the foreground.
                    Suns.getConfigurations().put("canShow", true);
                    if (AppUtils.isAppForeground())
                        msgPopup.dismiss();
                }

                @Override
                public void onTTSPlayProgress(String s, int i) {
                    Log.d("tts", "onTTSPlayProgress" + s + i);
                }
            });
        } catch (TtsNotInitializedException e) {
            // If the controller is not initialised, nothing is spoken, no popup appears and
            // canShow is left unchanged.
            Log.e("tts", "TtsNotInitializedException e:" + e.getMessage());
        }
    }

    /**
     * Configures speech as accelerated speed, female voice, Chinese and volume level seven; it
     * runs on every notification.
     */
    private void initVoiceProject(Context context) {

        int speed = VoiceSpeed.VOICE_SPEED_ACCELERATE.getNum();
        int type = VoiceType.VOICE_TYPE_AFFNITY_FEMALE.getNum();
        int language = VoiceLanguage.VOICE_LANGUAGE_CHINESE.getNum();
        int volume = VoiceVolume.VOICE_VOLUME_SEVEN.getNum();
        // init runs before the setters, so the voice settings apply to the controller that was
        // just initialised.
        mTtsController.init(context,
                0L,
                "YOUR_SECRET_ID",
                "YOUR_SECRET_KEY");

        mTtsController.setVoiceSpeed(speed);
        mTtsController.setVoiceType(type);
        mTtsController.setVoiceVolume(volume);
        mTtsController.setVoiceLanguage(language);
        mTtsController.setProjectId(0);


    }

    /**
     * On a failed speech request it pauses the controller and restores canShow, so a failure does
     * not block later popups.
     */
    private final TtsExceptionHandler mTtsExceptionHandler = new TtsExceptionHandler() {
        @Override
        public void onRequestException(TtsException e) {
            Log.e("MPS:MessageReceiver", "tts onRequestException :" + e.getMessage());
            mTtsController.pause();
            Suns.getConfigurations().put("canShow", true);
        }
    };
}
