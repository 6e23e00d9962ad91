/*
 * Looks up the views of a QualityActivity inside a root view, stores each in the activity's field
 * with its expected widget type, and attaches debounced click listeners to twelve of them that
 * forward to the activity's handler methods. The constructor does all binding at once, and unbind
 * reverses it by nulling the activity's view fields and detaching every listener it added. Each
 * view that received a listener is also kept in a private field of this binding, because the
 * activity's fields are cleared first and the listeners must still be removed afterwards. A
 * binding can be unbound only once; a second unbind throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implements ButterKnife's Unbinder, so whoever created the binding holds it and calls unbind when
 * the activity's views are no longer to be used.
 */
public class QualityActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private QualityActivity target;

    /**
     * Views that carry a click listener, kept separately so unbind can detach each listener; all
     * are set in the constructor and cleared only by unbind, so none is null when unbind first
     * runs.
     */
    private View driverImageClick;
    private View driverImgPathClick;
    private View yellowLicensePlateClick;
    private View blueLicensePlateClick;
    private View greenLicensePlateClick;
    private View truckTypeClick;
    private View truckSizeClick;
    private View quaCertImgClick;
    private View roadTransportImgClick;
    private View ensureBtnClick;
    private View cityClick;
    private View ruleClick;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be
     * set or the required-view lookups fail.
     */
    public QualityActivity_ViewBinding(QualityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call its methods on
     * each click.
     */
    public QualityActivity_ViewBinding(final QualityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is of another type; the quoted description goes into that message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        // The same local is reused for each view that needs both a typed field and a listener, so
        // it always holds the view currently being wired.
        View view;
        // Finding the plain view first and casting it afterwards lets the same untyped reference
        // receive the listener and be saved for unbind.
        view = Utils.findRequiredView(source, R.id.iv_driver_image, "field 'ivDriverImage' and method 'uploadImg'");
        target.ivDriverImage = Utils.castView(view, R.id.iv_driver_image, "field 'ivDriverImage'", ImageView.class);
        driverImageClick = view;
        // DebouncingOnClickListener ignores a click that follows another debounced click before
        // the main thread has run again, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // uploadImg is the handler for four image views; it is passed the clicked view,
                // which is the only thing that tells those four calls apart.
                target.uploadImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_driver_img_path, "field 'ivDriverImgPath' and method 'uploadImg'");
        target.ivDriverImgPath = Utils.castView(view, R.id.iv_driver_img_path, "field 'ivDriverImgPath'", ImageView.class);
        driverImgPathClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg(p0);
            }
        });
        // The yellow, blue and green plate views all call selectedCarType with the clicked view,
        // the same sharing pattern as uploadImg.
        view = Utils.findRequiredView(source, R.id.iv_yellow_license_plate, "field 'ivYellowLicensePlate' and method 'selectedCarType'");
        target.ivYellowLicensePlate = Utils.castView(view, R.id.iv_yellow_license_plate, "field 'ivYellowLicensePlate'", ImageView.class);
        yellowLicensePlateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedCarType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_blue_license_plate, "field 'ivBlueLicensePlate' and method 'selectedCarType'");
        target.ivBlueLicensePlate = Utils.castView(view, R.id.iv_blue_license_plate, "field 'ivBlueLicensePlate'", ImageView.class);
        blueLicensePlateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedCarType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_green_license_plate, "field 'ivGreenLicensePlate' and method 'selectedCarType'");
        target.ivGreenLicensePlate = Utils.castView(view, R.id.iv_green_license_plate, "field 'ivGreenLicensePlate'", ImageView.class);
        greenLicensePlateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedCarType(p0);
            }
        });
        // Fields bound without a listener are only stored, so unbind just nulls them.
        target.truckBrand = Utils.findRequiredViewAsType(source, R.id.truck_brand, "field 'truckBrand'", TextView.class);
        target.chooseTruckBrand = Utils.findRequiredViewAsType(source, R.id.choose_truck_brand, "field 'chooseTruckBrand'", RelativeLayout.class);
        // The truck type text view gets a click handler, while choose_truck_type, bound just after
        // it, only gets a field.
        view = Utils.findRequiredView(source, R.id.tv_truck_type, "field 'tvTruckType' and method 'chooseTruckType'");
        target.tvTruckType = Utils.castView(view, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
        truckTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTruckType(p0);
            }
        });
        target.chooseTruckType = Utils.findRequiredViewAsType(source, R.id.choose_truck_type, "field 'chooseTruckType'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_truck_size, "field 'tvTruckSize' and method 'chooseTruckSize'");
        target.tvTruckSize = Utils.castView(view, R.id.tv_truck_size, "field 'tvTruckSize'", TextView.class);
        truckSizeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTruckSize(p0);
            }
        });
        target.chooseTruckSize = Utils.findRequiredViewAsType(source, R.id.choose_truck_size, "field 'chooseTruckSize'", RelativeLayout.class);
        // Plate number and load are checked as EditText, so a layout declaring a plain TextView
        // under these ids fails at bind time.
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", EditText.class);
        target.tvTruckLoad = Utils.findRequiredViewAsType(source, R.id.tv_truck_load, "field 'tvTruckLoad'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_qua_cert_img, "field 'ivQuaCertImg' and method 'uploadImg'");
        target.ivQuaCertImg = Utils.castView(view, R.id.iv_qua_cert_img, "field 'ivQuaCertImg'", ImageView.class);
        quaCertImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_road_transport_img, "field 'ivRoadTransportImg' and method 'uploadImg'");
        target.ivRoadTransportImg = Utils.castView(view, R.id.iv_road_transport_img, "field 'ivRoadTransportImg'", ImageView.class);
        roadTransportImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImg(p0);
            }
        });
        // The confirm button forwards to submit; being debounced, a rapid second tap does not
        // reach submit again.
        view = Utils.findRequiredView(source, R.id.quality_ensure_btn, "field 'qualityEnsureBtn' and method 'submit'");
        target.qualityEnsureBtn = Utils.castView(view, R.id.quality_ensure_btn, "field 'qualityEnsureBtn'", Button.class);
        ensureBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'chooseCity'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        cityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCity(p0);
            }
        });
        target.chooseCity = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'chooseCity'", RelativeLayout.class);
        target.truckVolume = Utils.findRequiredViewAsType(source, R.id.truck_volume, "field 'truckVolume'", EditText.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'rule'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        ruleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rule(p0);
            }
        });
    }

    /**
     * Clears in a fixed order: the target reference first, then the activity fields, then the
     * listeners through the saved views, which stay reachable here even after the activity's
     * fields are null.
     */
    @Override
    public void unbind() {
        QualityActivity target = this.target;
        // A second call finds target null and throws here instead of failing later on the
        // already-nulled click fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else means a later unbind throws even if this one stops
        // partway.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivDriverImage = null;
        target.ivDriverImgPath = null;
        target.ivYellowLicensePlate = null;
        target.ivBlueLicensePlate = null;
        target.ivGreenLicensePlate = null;
        target.truckBrand = null;
        target.chooseTruckBrand = null;
        target.tvTruckType = null;
        target.chooseTruckType = null;
        target.tvTruckSize = null;
        target.chooseTruckSize = null;
        target.tvPlateNumber = null;
        target.tvTruckLoad = null;
        target.ivQuaCertImg = null;
        target.ivRoadTransportImg = null;
        target.qualityEnsureBtn = null;
        target.tvCity = null;
        target.chooseCity = null;
        target.truckVolume = null;
        target.cbAgree = null;
        target.tvRule = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the anonymous listener and, through it, the activity.
        driverImageClick.setOnClickListener(null);
        driverImageClick = null;
        driverImgPathClick.setOnClickListener(null);
        driverImgPathClick = null;
        yellowLicensePlateClick.setOnClickListener(null);
        yellowLicensePlateClick = null;
        blueLicensePlateClick.setOnClickListener(null);
        blueLicensePlateClick = null;
        greenLicensePlateClick.setOnClickListener(null);
        greenLicensePlateClick = null;
        truckTypeClick.setOnClickListener(null);
        truckTypeClick = null;
        truckSizeClick.setOnClickListener(null);
        truckSizeClick = null;
        quaCertImgClick.setOnClickListener(null);
        quaCertImgClick = null;
        roadTransportImgClick.setOnClickListener(null);
        roadTransportImgClick = null;
        ensureBtnClick.setOnClickListener(null);
        ensureBtnClick = null;
        cityClick.setOnClickListener(null);
        cityClick = null;
        ruleClick.setOnClickListener(null);
        ruleClick = null;
    }
}
