/*
 * Handles taps on notifications posted by MyMessageReceiver by parsing the JSON carried under
 * "extraMap". If it names an "activity", that activity is started with every JSON field copied as
 * a string extra. If it has an "event", the value is parsed as an integer and posted on the event
 * bus. Both steps can run for one tap.
 */
package cn.cyromex.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;

public class NotifyClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String stringExtra = intent.getStringExtra("extraMap");
        JSONObject jsonObject = JSON.parseObject(stringExtra);
        if (jsonObject.containsKey("activity")) {
            String className = jsonObject.getString("activity");
            Class<?> clazz;
            try {
                // An unknown class name is printed as a stack trace and no activity is started.
                clazz = Class.forName(className);
                Intent clickIntent = new Intent(context, clazz);
                for (String key : jsonObject.keySet()) {
                    clickIntent.putExtra(key, jsonObject.getString(key));
                }
                ActivityUtils.startActivity(clickIntent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        if (jsonObject.containsKey("event")) {
            try {
                // A non-numeric event is printed as a stack trace and no event is posted.
                Integer event = Integer.valueOf(jsonObject.getString("event"));
                EventBusUtils.post(new EventMessage(event));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }
}
