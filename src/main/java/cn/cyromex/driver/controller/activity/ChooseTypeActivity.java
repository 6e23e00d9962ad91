package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.databinding.ActivityChooseTypeBinding;

import com.blankj.utilcode.util.SPUtils;

/**
 * First start without a chosen role: driver or special-line carrier. The choice is stored as
 * LOGIN_TYPE (3 driver, 2 special line), which SplashActivity then finds and skips this screen,
 * and LoginActivity opens.
 */
public class ChooseTypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseTypeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_type);
        binding.tvDriver.setOnClickListener(v -> choose(3));
        binding.tvSpecial.setOnClickListener(v -> choose(2));
    }

    private void choose(int type) {
        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), type);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
