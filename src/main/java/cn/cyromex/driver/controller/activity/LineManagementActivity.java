/*
 * Hosts two tab fragments, MyLineFragment and ReleaseLineFragment, in one container and switches
 * between them. initView either creates and loads both, or, when they are already attached, picks
 * them up with findFragment so none are added twice. Switching comes from the segment control and
 * from EventBus messages, which update both the highlight and the visible fragment. mFragments is
 * the shared state both paths rely on.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.fragment.MyLineFragment;
import cn.cyromex.driver.controller.fragment.ReleaseLineFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.sevenheaven.segmentcontrol.SegmentControl;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineManagementActivity extends LineBaseActivity {

    /**
     * These two values are used both as segment indexes and as slots in mFragments, so the segment
     * order must match the array order.
     */
    public static final int MY_LINE      = 0;
    public static final int RELEASE_LINE = 1;

    private SunsFragment[] mFragments = new SunsFragment[2];

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.fl_tab_container)
    FrameLayout     flTabContainer;
    @BindView(R.id.sc_control)
    SegmentControl  scControl;

    private void initView() {
        initToolbarNav(toolbar);
        // A non-null result means the fragments are already attached, for example after the
        // activity is recreated, and loading them again would add duplicates.
        SunsFragment firstFragment = findFragment(MyLineFragment.class);
        if (firstFragment == null) {
            mFragments[MY_LINE] = new MyLineFragment();
            mFragments[RELEASE_LINE] = new ReleaseLineFragment();

            ISupportFragment[] fragments = new ISupportFragment[] {mFragments[MY_LINE], mFragments[RELEASE_LINE]};
            // Passing MY_LINE (0) makes the first fragment the visible one and the second hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, MY_LINE, fragments);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[MY_LINE] = firstFragment;
            mFragments[RELEASE_LINE] = findFragment(ReleaseLineFragment.class);
        }
        // Any index other than 0 or 1 is ignored.
        scControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switch (index) {
                    case MY_LINE:
                        showHideFragment(mFragments[MY_LINE]);
                        break;
                    case RELEASE_LINE:
                        showHideFragment(mFragments[RELEASE_LINE]);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    /**
     * Returning true opts this activity into EventBus delivery, without which onGetMessage would
     * never be called.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it changes views. Code 38 switches to the release tab, code
     * 39 switches to the my-line tab, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 38:
                // The segment highlight and the shown fragment are set together so the control and
                // the content stay in step when the switch does not come from a tap.
                scControl.setSelectedIndex(RELEASE_LINE);
                showHideFragment(mFragments[RELEASE_LINE]);
                break;
            case 39:
                scControl.setSelectedIndex(MY_LINE);
                showHideFragment(mFragments[MY_LINE]);
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_line_management;
    }
}
