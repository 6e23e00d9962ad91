/*
 * Static helpers for Android views and objects: forwarding EditText changes as strings, logging an
 * object's Kotlin properties through reflection, switching a button between its red and red_hover
 * look for the running API level, opening a fragment inside SingleFragmentActivity through the
 * event bus, tinting drawables and Gson serialisation. The helpers share no state, so they can be
 * called in any order.
 */
package cn.cyromex.basic.tool;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.cyromex.basic.R;
import cn.cyromex.basic.activity.SingleFragmentActivity;
import cn.cyromex.basic.entity.XMsg;

import com.common.android.util.LogUtil;
import com.event.bus.helper.EventBusHelper;
import com.google.gson.Gson;
import com.xloger.xlib.tool.DrawableCompatKt;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.KCallablesJvm;

public final class ExpandKt {
    public static final void onTextChanged(EditText editText, final Function1<? super String, Unit> callback) {
        editText.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change with the whole current text, not just the changed range;
                // the other two watcher methods do nothing.
                callback.invoke(s.toString());
            }
        }));
    }

    // Logs every member property of the object together with its value.
    public static final void printlnAll(Object obj) {
        // Reads the runtime class, so a null obj throws NullPointerException here.
        Iterator iterator = KClasses.getMemberProperties(JvmClassMappingKt.getKotlinClass(obj.getClass())).iterator();

        while (iterator.hasNext()) {
            KProperty1 property = (KProperty1) iterator.next();
            // Makes private properties readable too; String.valueOf below turns a null value into
            // the text "null".
            KCallablesJvm.setAccessible((KCallable) property, true);
            String key = property.getName();
            String value = String.valueOf(property.get(obj));
            LogUtil.INSTANCE.d(key + "  " + value);
        }
    }

    public static final void setStatusCanClick(Button button) {
        // API 21 and up tint the existing background, while older versions swap in a ripple
        // drawable instead.
        if (Build.VERSION.SDK_INT >= 21) {
            button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), R.color.red)));
        } else {
            button.setBackground(ContextCompat.getDrawable(button.getContext(), R.drawable.ripple_red_bg));
        }

    }

    public static final void setStatusCanNotClick(Button button) {
        int color = ContextCompat.getColor(button.getContext(), R.color.red_hover);
        if (Build.VERSION.SDK_INT >= 21) {
            button.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            // Without tint support the background colour is set directly
            org.jetbrains.anko.Sdk25PropertiesKt.setBackgroundColor((View) button, color);
        }

    }

    public static final void startFragment(Context context, Fragment fragment) {
        // Starting an activity returns before it is created, so the fragment is sent as a sticky
        // message for SingleFragmentActivity to receive once it is running.
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, SingleFragmentActivity.class, new Pair[0]);
        EventBusHelper.INSTANCE.postSticky(new XMsg.SingleFragment(fragment));
    }

    public static final void tintResource(Drawable drawable, Context context, @ColorRes int color) {
        // A null drawable is skipped silently; color is a colour resource id resolved through
        // context, not an ARGB value.
        if (drawable != null) {
            DrawableCompatKt.tint(drawable, ContextCompat.getColor(context, color));
        }
    }

    public static final String toJson(Object obj) {
        // Builds a new Gson with default settings on each call.
        return (new Gson()).toJson(obj);
    }
}
