/*
 * A main-thread Handler runs a one-second countdown that updates the skip label and calls next()
 * when it reaches zero. The skip tap calls next() too. next() removes pending ticks and returns
 * early once the screen is finishing, so a tap and the last tick cannot both start the next
 * screen. onDestroy also removes the callback, so no tick reaches a destroyed screen.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.ImageAdapter;
import cn.cyromex.driver.app.SunsType;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Start-up ads. SplashActivity passes the ad image URLs ("img") and the route it was taking
 * ("name": "login" or "home"); the images show for SHOW_SECONDS, then, or on "跳过", this screen
 * goes on along that route as SplashActivity does without ads, and finishes.
 */
public class AdvActivity extends LineBaseActivity {
    /**
     * With 3, the label shows 3, then 2, then 1 about a second apart. next() runs on the fourth
     * tick, about three seconds after start.
     */
    private static final int SHOW_SECONDS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvSkip;
    private int secondsLeft = SHOW_SECONDS;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                next();
                return;
            }
            // The label shows the current count, and the count is lowered only after that. The
            // tick after the one showing 1 therefore finds 0.
            tvSkip.setText(getString(R.string.adv_skip) + " " + secondsLeft);
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Unchecked cast of the serialized extra. A missing extra gives null, which is passed to
        // ImageAdapter unchanged.
        List<String> img = (List<String>) getIntent().getSerializableExtra("img");
        Banner banner = findViewById(R.id.banner);
        banner.setAdapter(new ImageAdapter(img, this))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
        tvSkip = findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(v -> next());
        // The first tick runs at once, so the count is visible as soon as the screen is set up.
        countDown.run();
    }

    private void next() {
        handler.removeCallbacks(countDown);
        // finish() below marks the screen as finishing, so any later call, such as a late skip
        // tap, stops here.
        if (isFinishing()) return;
        String name = getIntent().getStringExtra("name");
        if ("login".equals(name)) {
            // If LOGIN_TYPE is already stored, login opens directly; if not, the type choice
            // screen comes first.
            if (SPUtils.getInstance().contains(SunsType.LOGIN_TYPE.name())) {
                ActivityUtils.startActivity(LoginActivity.class);
            } else {
                ActivityUtils.startActivity(ChooseTypeActivity.class);
            }
        }
        if ("home".equals(name)) {
            ActivityUtils.startActivity(HomeActivity.class);
        }
        // Finishes whatever the route is, so a name other than "login" or "home" just closes the
        // ads.
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_adv;
    }
}
