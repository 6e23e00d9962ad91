/*
 * Calls the binding converters TimeConvert and WithDrawalConvert directly on a plain TextView and
 * checks the text each one sets.
 */
package cn.cyromex.driver.binding;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding converters the withdraw screens bind their text views through. */
@RunWith(RobolectricTestRunner.class)
public class BindingConvertTest {

    /**
     * A bare TextView on the test application, outside any layout.
     */
    private TextView textView() {
        return new TextView(RuntimeEnvironment.getApplication());
    }

    /** The tests run in the drivers' zone, China's (-Duser.timezone in the build). */
    @Test
    public void epochSecondsShowAsDateAndEmptyLeavesText() {
        TextView view = textView();
        // Epoch seconds passed as a string; the expected text depends on the JVM's time zone.
        TimeConvert.setTime(view, "1600000000");
        assertEquals("2020-09-13 20:26:40", view.getText().toString());
        // An empty string changes nothing, so the earlier text stays.
        TimeConvert.setTime(view, "");
        assertEquals("2020-09-13 20:26:40", view.getText().toString());
    }

    @Test
    public void withdrawTypeCodesShowTheirAccountKind() {
        TextView view = textView();
        WithDrawalConvert.setType(view, "2");
        assertEquals("微信", view.getText().toString());
        WithDrawalConvert.setType(view, "3");
        assertEquals("支付宝", view.getText().toString());
        // Code 9, which is neither 2 nor 3, also shows 支付宝.
        WithDrawalConvert.setType(view, "9");
        assertEquals("支付宝", view.getText().toString());
    }
}
