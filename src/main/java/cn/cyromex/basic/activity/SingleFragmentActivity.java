/*
 * Hosts exactly one fragment that is handed over by a sticky XMsg.SingleFragment event. The
 * activity registers on the event bus in afterCreate. The event, posted before launch, is then
 * delivered on the main thread and its fragment is added into single_frame.
 */
package cn.cyromex.basic.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import cn.cyromex.basic.R;
import cn.cyromex.basic.entity.XMsg;

import com.event.bus.helper.EventBusHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单个fragment的Activity容器
 * eventbus消息传递：{@link XMsg.SingleFragment}
 */
public final class SingleFragmentActivity extends BaseActivity {
    private HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        EventBusHelper.INSTANCE.register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This covers an instance that is destroyed before any event arrives, while it is still
        // registered.
        EventBusHelper.INSTANCE.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEvent(XMsg.SingleFragment event) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.single_frame, event.getFragment());
        beginTransaction.commit();
        // Removing the sticky event stops it from being redelivered to a later instance.
        // Unregistering right away means a further event cannot add a second fragment.
        EventBusHelper.INSTANCE.removeStickyEvent(event);
        EventBusHelper.INSTANCE.unregister(this);
    }
}
