/*
 * Gives screens a portrait-locked base whose onCreate sets content from either a layout resource
 * or dslView, optionally registers with the event bus, and then hands off to afterCreate.
 * onDestroy unregisters under the same flag. The toolbar helpers all look up fixed view ids
 * (toolbar, view_toolbar, toolbar_right_text), so subclass layouts must contain those views.
 * setActionBar should run before setActionBarColor, because the light branch of setActionBarColor
 * changes the up indicator on the support action bar that setActionBar installs.
 */
package cn.cyromex.basic.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.annotation.ColorRes
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import cn.cyromex.basic.R

import com.common.android.util.LogUtil
import com.common.lib.util.StatusBarUtils
import com.event.bus.helper.EventBusHelper
import com.library.xlib.tool.visible

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

/**
 * Activity基类
 *
 */
abstract class BaseActivity : AppCompatActivity() {

    //是否注册事件
    protected open var isRegisterEvent = false

    /**
     * Returning 0 makes onCreate call dslView instead of setting a layout resource.
     */
    protected abstract fun getLayoutId(): Int

    /**
     * onCreate calls this only when getLayoutId returns 0.
     */
    protected open fun dslView(): View? = null

    /**
     * Runs last in onCreate, after content and event registration, so views can be looked up and
     * events received here.
     */
    protected abstract fun afterCreate(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 锁定为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        } else {
            dslView()
        }
        // 注册事件
        if (isRegisterEvent) {
            // onDestroy unregisters only if the flag is still true, so the flag should keep the
            // same value for the activity's whole life.
            EventBusHelper.register(this@BaseActivity)
        }
        afterCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEvent) {
            EventBusHelper.unregister(this@BaseActivity)
        }
    }

    /**
     * Returns true for every item, so all selections count as handled; only the home item, the up
     * arrow enabled in setActionBar, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> // 点击左边返回
                this@BaseActivity.finish()
        }
        return true
    }

    /**
     * 设置ActionBar
     *
     * @param title           标题
     * @param isShowBackBtn   是否显示返回按钮
     */
    fun setActionBar(title: String, isShowBackBtn: Boolean = true) {
        val mToolBar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolBar)

        // The AppBarLayout is shown here, so layouts may keep it hidden until a title is set.
        val mAppBarLayout = findViewById<AppBarLayout>(R.id.view_toolbar)
        mAppBarLayout.visible()

        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title = title
            // Passing false leaves the up button's current state unchanged rather than disabling
            // it.
            if (isShowBackBtn) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * 设置ActionBar的颜色
     */
    fun setActionBarColor(@ColorRes colorRes: Int, isLight: Boolean = false) {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        // ContextCompat turns the color resource id into an ARGB value before it is applied.
        mToolbar.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, colorRes))

        val view = findViewById<TextView>(R.id.toolbar_right_text)
        // Clears the right text's own background so the new toolbar color shows behind it.
        view.setBackground(null)

        // The status bar takes the same color and, when isLight is true, also switches to light
        // mode.
        setStatusBarColor(colorRes, isLight)

        /**
         * 如果背景是浅色
         */
        if (isLight) {
            // On a light background, the title, the back arrow and the right text all switch to
            // text1.
            val textColorRes = R.color.text1
            findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(ContextCompat.getColor(this@BaseActivity, textColorRes))

            // SRC_ATOP tints only the arrow's opaque pixels with the text color.
            val drawable = ContextCompat.getDrawable(this@BaseActivity, R.drawable.abc_ic_ab_back_material)
            drawable?.setColorFilter(ContextCompat.getColor(this@BaseActivity, textColorRes),
                    PorterDuff.Mode.SRC_ATOP)
            supportActionBar?.setHomeAsUpIndicator(drawable)

            val view1 = findViewById<TextView>(R.id.toolbar_right_text)
            view1.textColorResource = textColorRes
        }
    }

    /**
     * 设置ActionBar右Menu按钮
     */
    fun setActionBarRightButton(text: String, @ColorRes textColor: Int = R.color.white, onClick: () -> Unit) {
        val view = findViewById<TextView>(R.id.toolbar_right_text)
        view.text = text

        val view1 = findViewById<TextView>(R.id.toolbar_right_text)
        view1.textColorResource = textColor

        val view2 = findViewById<TextView>(R.id.toolbar_right_text)
        // Each call replaces the previous click handler on the same view.
        view2.onClick { onClick() }
    }

    /**
     * 设置状态栏的颜色
     */
    fun setStatusBarColor(@ColorRes id: Int, isLight: Boolean = false) {
        StatusBarUtils.setColor(this@BaseActivity, ContextCompat.getColor(this@BaseActivity, id))
        if (isLight) {
            StatusBarUtils.setLightMode(this@BaseActivity)
        }
    }

    /**
     * 设置状态栏颜色为白色
     */
    fun setWhiteStatusBarColor() {
        val white = android.R.color.white
        setStatusBarColor(white)
        // Same effect as setStatusBarColor(white, true).
        StatusBarUtils.setLightMode(this@BaseActivity)
    }

    /**
     * 显示Toast
     */
    fun toast(content: String) {
        LogUtil.toast(this@BaseActivity, content)
    }

    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any?>) {
        // Because T is reified, its class is known at the call site; Anko turns each pair into an
        // intent extra.
        AnkoInternals.internalStartActivity(this, T::class.java, params)
    }
}
