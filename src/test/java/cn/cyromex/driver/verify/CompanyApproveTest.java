/*
 * Takes a special-line carrier through company verification: fill the form, pick a region in a
 * three-level picker dialog, and upload the licence and door photos. The first licence reads a
 * credit code that differs from the typed one, and the review refuses it. The reopened form keeps
 * what was sent. A new licence that matches is approved, and the approved form is read-only. A
 * second test checks the address that a seeded, already-approved company shows.
 */
package cn.cyromex.driver.verify;

import static cn.cyromex.driver.verify.Screens.opened;
import static cn.cyromex.driver.verify.Screens.pickPicture;
import static cn.cyromex.driver.verify.Screens.tap;
import static cn.cyromex.driver.verify.Screens.tapDialog;
import static cn.cyromex.driver.verify.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.CompanyApproveActivity;
import cn.cyromex.driver.controller.activity.SpecialInformationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackOffice;
import stubserver.Pictures;
import stubserver.ServerRule;

/** A special-line carrier has its company verified. */
@RunWith(RobolectricTestRunner.class)
public class CompanyApproveTest {

    /**
     * The first licence upload is primed with this code except for its last character, so the
     * reading conflicts with what is typed; the second upload reads exactly this.
     */
    private static final String NAME = "萧山顺达专线物流有限公司";
    private static final String CODE = "91330109MA2H3K4L5B";

    @Rule
    public final ServerRule server = new ServerRule();

    /** The company screen once its user info is in and the given view shows. */
    private static SpecialInformationActivity companyInfo(int shown) {
        // The screen loads its user info on its own, so the wanted view shows only after the
        // looper runs; callers pass the view that marks the state they expect.
        SpecialInformationActivity info = Screens.open(SpecialInformationActivity.class, null);
        until(() -> info.findViewById(shown).getVisibility() == View.VISIBLE);
        return info;
    }

    /** Taps the row of that name in the open region picker. */
    private static void choose(String name) {
        // Searches the province, city and district lists of the latest dialog in that order, and
        // taps the first row whose text matches. Only rows that are laid out are children of a
        // RecyclerView, so a name that is not on screen ends in the AssertionError.
        for (int list : new int[]{R.id.rv_province, R.id.rv_city, R.id.rv_country}) {
            RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(list);
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView row = rv.getChildAt(i).findViewById(R.id.tv_city);
                if (name.contentEquals(row.getText())) {
                    row.performClick();
                    // until(() -> true) runs the looper once, so the next list fills before the
                    // next choose.
                    Screens.until(() -> true);
                    return;
                }
            }
        }
        throw new AssertionError("no " + name);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Refused because the licence shows another credit code; a new licence photo is approved. */
    @Test
    public void refusedForTheLicenceThenSentAgainAndApproved() throws Exception {
        Screens.logIn(server, "13900000002", 2);
        SpecialInformationActivity info = companyInfo(R.id.btn_company_enterprises);
        tap(info, R.id.btn_company_enterprises);
        CompanyApproveActivity form = opened(info, CompanyApproveActivity.class);
        // An empty form is refused, and the company name is checked first.
        tap(form, R.id.btn_submit);
        assertEquals("请填写企业名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_company_name, NAME);
        tap(form, R.id.tv_company_region);
        choose("浙江省");
        choose("杭州市");
        choose("萧山区");
        tapDialog(R.id.tv_confirm);
        type(form, R.id.et_company_addr, "市心北路88号");
        type(form, R.id.et_company_tel, "0571-82345678");
        type(form, R.id.et_company_code, CODE);
        // Here the licence reads a code ending in C while CODE ends in B, which is what the review
        // refuses.
        Pictures.nextUploadShows(server.get(), "company_name", NAME, "company_code", "91330109MA2H3K4L5C");
        pickPicture(form, R.id.iv_license_img);
        pickPicture(form, R.id.iv_door_header_img);
        tap(form, R.id.btn_submit);
        // The form finishes after a successful submit; the info screen then shows the under-review
        // button.
        until(form::isFinishing);
        companyInfo(R.id.btn_under_review);

        BackOffice.review(server.get());
        // The refusal shows on the info screen as a tappable line whose text starts with the
        // reason.
        info = companyInfo(R.id.tv_personal_info_not_pass);
        TextView reason = info.findViewById(R.id.tv_personal_info_not_pass);
        until(() -> reason.getText().toString().startsWith("营业执照与填写的企业信息不一致"));
        tap(info, R.id.tv_personal_info_not_pass);
        form = opened(info, CompanyApproveActivity.class);
        until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the company sent before has loaded
        // The region label holds province, city and district separated by spaces, so index 2 is
        // the district; this checks that the earlier choice was restored.
        assertEquals("萧山区", form.<TextView>findViewById(R.id.tv_company_region).getText().toString().split(" ")[2]);
        Pictures.nextUploadShows(server.get(), "company_name", NAME, "company_code", CODE);
        pickPicture(form, R.id.iv_license_img);
        tap(form, R.id.btn_submit);
        until(form::isFinishing);

        BackOffice.review(server.get());
        // ll_more_infomation shows only once the company is approved.
        info = companyInfo(R.id.ll_more_infomation);
        tap(info, R.id.btn_more_infomation);
        CompanyApproveActivity approved = opened(info, CompanyApproveActivity.class);
        until(() -> "审核通过".contentEquals(approved.<TextView>findViewById(R.id.btn_submit).getText()));
        // The approved form shows its state on the submit button and disables it.
        assertFalse(approved.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(CODE, approved.<EditText>findViewById(R.id.et_company_code).getText().toString());
    }

    /** The seeded carrier's approved company shows where it is. */
    @Test
    public void approvedCompanyShowsItsAddress() throws Exception {
        // Logs in as type 2 with a carrier whose company is already approved on the stub server.
        Screens.logIn(server, "13800000002", 2);
        SpecialInformationActivity info = companyInfo(R.id.ll_more_infomation);
        assertEquals("浙江省杭州市萧山区萧山物流园A区", info.<TextView>findViewById(R.id.tv_company_address).getText().toString());
    }
}
