/*
 * A popup with a title and body text whose tap action is driven by a JSON string in extraMap. When
 * that JSON has an "activity" key, its value is loaded as a class and started as an activity.
 * Every key of the object goes along as a string extra. An "event" key is parsed as an integer and
 * posted on the event bus. With both keys, the activity starts first and the event follows.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MsgPopup extends BasePopupWindow {

    /**
     * Raw JSON read only when the container is tapped. When AppUtil.isEmpty reports it empty, the
     * tap does nothing.
     */
    private String extraMap;

    public MsgPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_msg);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        findViewById(R.id.container).setOnClickListener(v -> {
            if (!AppUtil.isEmpty(extraMap)) {
                try {
                    JSONObject map = JSON.parseObject(extraMap);
                    if (map.containsKey("activity")) {
                        // The value must be a fully qualified class name. An unknown name throws
                        // ClassNotFoundException, which is caught below, and no activity starts.
                        Class clazz = Class.forName(map.getString("activity"));
                        Intent intent = new Intent(getContext(), clazz);
                        // Every entry is copied, including "activity" and "event" themselves, each
                        // converted with toString.
                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                            intent.putExtra(entry.getKey(), entry.getValue().toString());
                        }
                        getContext().startActivity(intent);
                    }
                    if (map.containsKey("event")) {
                        // "event" must be an integer string. Any other value throws
                        // NumberFormatException, which the handler below catches and logs. When both
                        // keys are present, the activity starts first and then the event is
                        // posted.
                        Integer event = Integer.valueOf(map.getString("event"));
                        EventBusUtils.post(new EventMessage<>(event.intValue()));
                    }
                } catch (ClassNotFoundException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes straight into the layout's text view.
     */
    public void setContent(String content) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Read only at tap time, so it can be set or replaced at any point before the tap.
     */
    public void setExtraMap(String extraMap) {
        this.extraMap = extraMap;
    }

}
