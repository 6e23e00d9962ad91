package cn.cyromex.driver.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import cn.cyromex.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data-binding mappers find the choose-type layout's binding, whose views are the layout's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // DriverApp joins the build with [start]
public class ActivityChooseTypeBindingTest {

    @Test
    public void inflatedBindingHoldsTheLayoutsTwoChoices() {
        ActivityChooseTypeBinding binding = ActivityChooseTypeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.tvDriver);
        assertSame(binding.getRoot().findViewById(R.id.tv_driver), binding.tvDriver);
        assertSame(binding.getRoot().findViewById(R.id.tv_special), binding.tvSpecial);
    }
}
