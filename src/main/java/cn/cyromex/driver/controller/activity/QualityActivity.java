/*
 * Lets a driver fill in and submit an onboarding record: vehicle type, plate number and colour,
 * rated load, home region and four photos. On start it loads the user's info from the server.
 * Based on its check state it relabels the toolbar and submit button, refills the form from the
 * saved record and may lock it. Each photo is sent through a token request and an upload, and the
 * returned file key is kept in a field. Truck type details arrive as an EventBus message, and
 * submit validates the collected fields and posts them together with the form text.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.GetTruckViewListMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.CityBottomDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;

public class QualityActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.choose_truck_type)
    RelativeLayout chooseTruckType;
    @BindView(R.id.truck_brand)
    TextView truckBrand;
    @BindView(R.id.choose_truck_size)
    RelativeLayout chooseTruckSize;
    @BindView(R.id.tv_truck_size)
    TextView tvTruckSize;
    @BindView(R.id.truck_volume)
    EditText truckVolume;
    @BindView(R.id.tv_truck_load)
    EditText tvTruckLoad;
    @BindView(R.id.tv_plate_number)
    EditText tvPlateNumber;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.quality_ensure_btn)
    Button qualityEnsureBtn;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.choose_truck_brand)
    RelativeLayout chooseTruckBrand;
    @BindView(R.id.iv_qua_cert_img)
    ImageView ivQuaCertImg;
    @BindView(R.id.iv_road_transport_img)
    ImageView ivRoadTransportImg;
    @BindView(R.id.iv_yellow_license_plate)
    ImageView ivYellowLicensePlate;
    @BindView(R.id.iv_blue_license_plate)
    ImageView ivBlueLicensePlate;
    @BindView(R.id.iv_green_license_plate)
    ImageView ivGreenLicensePlate;
    @BindView(R.id.iv_driver_image)
    ImageView ivDriverImage;
    @BindView(R.id.iv_driver_img_path)
    ImageView ivDriverImgPath;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.choose_city)
    RelativeLayout chooseCity;

    /**
     * Records which of the four photo slots was tapped (0 to 3). It is read only when an upload
     * finishes, so it decides which key field and preview the uploaded file goes to.
     */
    private int type = 0;

    /**
     * Upload keys for the four photo slots. Each starts empty and is filled either from the saved
     * record in resumeDriverInfo or by a finished upload, and submit posts them as they stand.
     */
    String imagePathKey = "";
    String driverImgPathKey = "";
    /**
     * Set only from the truck-type event. It stays null when the form is filled from
     * resumeDriverInfo alone, and then the city check in submit does not apply.
     */
    private String isCityCar;
    String quaCertImgPathKey = "";
    String roadTransportImgKey = "";
    private UserInfoMsg msg;
    /**
     * Truck attributes and region sent by submit. They come from the saved record, the truck-type
     * event or the city dialog, and the last source to run wins.
     */
    private String name, meal, volume, length, width, height, otherPara, truckCode, mProv, mCity, mCounty;

    /**
     * Plate colour flag "1", "2" or "3", written by selectedCarType and resumeDriverInfo. An empty
     * value blocks submit.
     */
    private String mTruckDlType = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Loading runs only after the toolbar is set up, because updateView writes the toolbar
        // title.
        initToolbarNav(toolbar);
        initData();


    }

    private void initData() {
        // Fetches the current user's record. The response is parsed as BasicMsg<UserInfoMsg>, and
        // the result is kept in msg because resumeDriverInfo reads that field and not its own
        // argument.
        Api.getUserInfo().as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String result) {
                BasicMsg basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<UserInfoMsg>>() {
                });
                msg = (UserInfoMsg) basicMsg.getMsg();
                updateView(msg);
            }

            // Does nothing, so on failure the form stays empty with its layout defaults.
            @Override
            public void onFail(boolean removeToken, Object result) {

            }
        });
    }


    /**
     * Chooses the screen mode from the check state. States "2" and "3" disable the button and lock
     * the form, "4" puts the server's check reason into the button text, and all three refill the
     * form. State "1" only sets the button label. Any other value leaves the button as the layout
     * defines it and the form empty.
     */
    private void updateView(UserInfoMsg msg) {
        String status = msg.getCheck_state();
        if ("3".equals(status)) {
            toolbarTitle.setText("司机档案");
        } else {
            toolbarTitle.setText("司机入驻");
        }
        if ("3".equals(status)) {
            qualityEnsureBtn.setText("审核已通过");
            qualityEnsureBtn.setEnabled(false);
            canNotWrite();
            resumeDriverInfo();
        } else if ("4".equals(status)) {
            qualityEnsureBtn.setText("审核未通过(" + msg.getCheck_reason() + ")");
            resumeDriverInfo();
        } else if ("1".equals(status)) {
            qualityEnsureBtn.setText("提交审核");
        } else if ("2".equals(status)) {
            qualityEnsureBtn.setText("审核中");
            qualityEnsureBtn.setEnabled(false);
            canNotWrite();
            resumeDriverInfo();
        }
    }

    /**
     * Copies the saved record into both the visible widgets and the fields that submit sends. This
     * lets a driver resubmit without uploading the photos again.
     */
    public void resumeDriverInfo() {
        tvTruckType.setText(msg.getTruck_type_name() + " " + msg.getTruck_type2_name());
        tvPlateNumber.setText(msg.getTruck_plate_num());
        // Fills the editable load field, whose text is what submit sends as truck_weight.
        tvTruckLoad.setText(AppUtil.decaimalZero(msg.getTruck_weight()));
        // The region text is shown only when a county name exists, but mProv, mCity and mCounty
        // below are copied either way.
        if (!TextUtils.isEmpty(msg.getCounty_name())) {
            tvCity.setText(msg.getProv_name() + " " + msg.getCity_name() + " " + msg.getCounty_name());
        }
        ImageUtils.load(msg.getDl_img(), ivDriverImage, mContext);
        ImageUtils.load(msg.getTruck_dl_img(), ivDriverImgPath, mContext);
        ImageUtils.load(msg.getQua_cert_img(), ivQuaCertImg, mContext);
        ImageUtils.load(msg.getTranport_license_img(), ivRoadTransportImg, mContext);
        // Only the view that matches the saved colour flag gets the selected drawable. The other
        // two keep the image from the layout.
        if ("1".equals(msg.getTruck_dl_type())) {
            ivYellowLicensePlate.setImageDrawable(this.getResources().getDrawable(R.drawable.allelection));
        } else if ("2".equals(msg.getTruck_dl_type())) {
            ivBlueLicensePlate.setImageDrawable(this.getResources().getDrawable(R.drawable.allelection));
        } else if ("3".equals(msg.getTruck_dl_type())) {
            ivGreenLicensePlate.setImageDrawable(this.getResources().getDrawable(R.drawable.allelection));
        }

        // The saved image values are put straight into the key fields. This makes the empty-key
        // checks in submit pass without a new upload.
        imagePathKey = msg.getDl_img();
        name = msg.getTruck_type_name();
        meal = msg.getTruck_type2_name();
        volume = msg.getTruck_volume();
        length = msg.getTruck_length();
        height = msg.getTruck_height();
        width = msg.getTruck_width();
        otherPara = msg.getTruck_other_para();

        mTruckDlType = msg.getTruck_dl_type();
        driverImgPathKey = msg.getTruck_dl_img();
        quaCertImgPathKey = msg.getQua_cert_img();
        roadTransportImgKey = msg.getTranport_license_img();
        truckCode = msg.getTruck_code();
        mProv = msg.getProv_name();
        mCity = msg.getCity_name();
        mCounty = msg.getCounty_name();
    }

    /**
     * Disables the text fields and image views, so tapping a photo or plate colour no longer opens
     * a picker.
     */
    public void canNotWrite() {
        tvTruckType.setEnabled(false);
        tvTruckSize.setEnabled(false);
        tvPlateNumber.setEnabled(false);
        tvTruckLoad.setEnabled(false);
        ivDriverImage.setEnabled(false);
        ivDriverImgPath.setEnabled(false);
        ivQuaCertImg.setEnabled(false);
        ivRoadTransportImg.setEnabled(false);
        ivYellowLicensePlate.setEnabled(false);
        ivGreenLicensePlate.setEnabled(false);
        ivBlueLicensePlate.setEnabled(false);

        tvCity.setEnabled(false);

    }


    /**
     * Remembers the tapped slot in type before it opens the photo dialog. The picked image is
     * handled later in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    @OnClick({R.id.iv_driver_image, R.id.iv_driver_img_path, R.id.iv_qua_cert_img, R.id.iv_road_transport_img})
    void uploadImg(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_image:
                type = 0;
                break;
            case R.id.iv_driver_img_path:
                type = 1;
                break;
            case R.id.iv_qua_cert_img:
                type = 2;
                break;
            case R.id.iv_road_transport_img:
                type = 3;
                break;
            default:
                break;
        }
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }


    @OnClick({R.id.iv_yellow_license_plate, R.id.iv_blue_license_plate, R.id.iv_green_license_plate})
    void selectedCarType(View view) {
        // AntiShakeUtils drops repeated taps on the same view that come too quickly.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The chosen colour gets the selected drawable and the other two are reset to their plain
        // colour resources. The flag stored for each colour is the same value that
        // resumeDriverInfo reads, for example blue gives "2".
        switch (view.getId()) {
            case R.id.iv_yellow_license_plate:
                ivYellowLicensePlate.setImageDrawable(this.getResources().getDrawable(R.drawable.allelection));
                ivBlueLicensePlate.setImageDrawable(this.getResources().getDrawable(R.color.blue));
                ivGreenLicensePlate.setImageDrawable(this.getResources().getDrawable(R.color.green));
                mTruckDlType = "1";
                break;
            case R.id.iv_blue_license_plate:
                ivYellowLicensePlate.setImageDrawable(this.getResources().getDrawable(R.color.yellow));
                ivBlueLicensePlate.setImageDrawable(this.getResources().getDrawable(R.drawable.allelection));
                ivGreenLicensePlate.setImageDrawable(this.getResources().getDrawable(R.color.green));
                mTruckDlType = "2";

                break;
            case R.id.iv_green_license_plate:
                ivYellowLicensePlate.setImageDrawable(this.getResources().getDrawable(R.color.yellow));
                ivBlueLicensePlate.setImageDrawable(this.getResources().getDrawable(R.color.blue));
                ivGreenLicensePlate.setImageDrawable(this.getResources().getDrawable(R.drawable.allelection));
                mTruckDlType = "3";
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_rule)
    void rule(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Opens the agreement screen, passing its heading through the "title" extra.
        Intent intent = new Intent(this, AgreementRuleActivity.class);
        intent.putExtra("title", "平台司机运输服务协议");
        startActivity(intent);
    }

    @OnClick(R.id.choose_truck_type)
    void chooseTruckType(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The choice comes back through the code 84 event handled in getMessage, not as an
        // activity result.
        ActivityUtils.startActivity(ChooseTrucksTypeActivity.class);
    }

    //车辆尺寸
    @OnClick(R.id.choose_truck_size)
    void chooseTruckSize(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The picker opens only when truckMsg is set. The picked row only changes the size label
        // and sets no field that submit sends.
        if (truckMsg != null) {
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index of the picked row in truckMsg.getTruck_size(), the
                    // same list given to setPicker.
                    tvTruckSize.setText(truckMsg.getTruck_size().get(options1).getName());
                }
            }).build();
            optionsPickerView.setPicker(truckMsg.getTruck_size());
            optionsPickerView.show();
        }
    }

    private GetTruckViewListMsg truckMsg;

    private CityBottomDialog loadDialog;

    @OnClick(R.id.choose_city)
    void chooseCity(View view) {
        // The dialog is created on the first tap and reused after that. The confirm listener is
        // set again on every tap.
        if (loadDialog == null) {
            loadDialog = new CityBottomDialog(this, 1);
        }
        loadDialog.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String provName, String cityName, String countyName, String comeRegion, String abId) {
                // The names from the dialog set both the label and the fields posted as prov_name,
                // city_name and county_name.
                tvCity.setText(provName + " " + cityName + " " + countyName);
                mProv = provName;
                mCity = cityName;
                mCounty = countyName;
            }
        });
        new XPopup.Builder(this).asCustom(loadDialog)
                .show();
    }


    @OnClick(R.id.quality_ensure_btn)
    void submit(View view) {
        // This check comes before the anti-shake filter, so the agreement toast shows on every
        // tap.
        if (!cbAgree.isChecked()) {
            SunsToastUtils.showCenterShortToast("请先勾选同意协议");
            return;
        }
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The checks run in a fixed order and stop at the first failure with a toast. The photo
        // slots 2 and 3 are not required here and may be posted empty.
        if (TextUtils.isEmpty(imagePathKey)) {
            SunsToastUtils.showCenterShortToast("未上传驾驶证照片或驾驶证上传失败，请选择驾驶证照片");
            return;
        }
        if (TextUtils.isEmpty(driverImgPathKey)) {
            SunsToastUtils.showCenterShortToast("未上传行驶证照片或行驶证上传失败，请选择行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mTruckDlType)) {
            SunsToastUtils.showCenterShortToast("请选择车牌颜色");
            return;
        }
        // name is set only by the truck-type event or by resumeDriverInfo, so a new driver must
        // choose a truck type first.
        if (TextUtils.isEmpty(name)) {
            SunsToastUtils.showCenterShortToast("请选择车辆信息");
            return;
        }
        if (TextUtils.isEmpty(tvPlateNumber.getText().toString().trim())) {
            SunsToastUtils.showCenterShortToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(tvTruckLoad.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请输入额定载重");
            return;
        }
        if (TextUtils.isEmpty(tvTruckLoad.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请输入额定载重");
            return;
        }
        // The region is required only when the chosen truck type set is_incar_city to "1".
        if ("1".equals(isCityCar) && TextUtils.isEmpty(mCounty)) {
            SunsToastUtils.showCenterShortToast("请选择所属城市");
            return;
        }

        // The real-name check reads AppUtil.getUserInfo(), not the msg field loaded by initData.
        // If it fails, a verification dialog opens and nothing is posted.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {
            AppUtil.showDialogVerify(mContext);
            return;
        }

        // Map keys are the server's field names. The load is read from the edit text at submit
        // time, so manual changes after the truck-type event are kept.
        WeakHashMap<String, Object> driverInfo = new WeakHashMap<>();
        driverInfo.put("dl_img", imagePathKey);
        driverInfo.put("truck_type_name", name);
        driverInfo.put("truck_type2_name", meal);
        driverInfo.put("truck_weight", tvTruckLoad.getText().toString());   //额定载重
        driverInfo.put("truck_volume", volume);
        driverInfo.put("truck_length", length);
        driverInfo.put("truck_width", width);      //车宽
        driverInfo.put("truck_height", height);    //车高
        driverInfo.put("truck_other_para", otherPara);
        // The plate is upper-cased before being passed to AppUtil.replaceAllBlank.
        driverInfo.put("truck_plate_num", AppUtil.replaceAllBlank(tvPlateNumber.getText().toString().toUpperCase()));
        driverInfo.put("truck_dl_type", mTruckDlType);
        driverInfo.put("truck_dl_img", driverImgPathKey);
        driverInfo.put("qua_cert_img", quaCertImgPathKey);
        driverInfo.put("tranport_license_img", roadTransportImgKey);
        driverInfo.put("truck_code", truckCode);
        driverInfo.put("prov_name", mProv);
        driverInfo.put("city_name", mCity);
        driverInfo.put("county_name", mCounty);

        // On success a toast is shown and the activity finishes. The empty onFail leaves the form
        // open with its values unchanged.
        Api.driverCompanyInfo(driverInfo).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String s) {
                SunsToastUtils.showCenterShortToast("上传成功");
                finish();
            }

            @Override
            public void onFail(boolean removeToken, Object result) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PictureConfig.CHOOSE_REQUEST result is handled. Cancelled picks and
        // other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList;
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used. Its compressed local path is used both
                    // for the upload and for the preview.
                    String path = selectList.get(0).getCompressPath();
                    // Needs an upload token before it can upload. onSubscribe shows loading, and
                    // the upload success, upload error and token error paths each hide it.
                    Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading(true);
                        }

                        @Override
                        public void onNext(String result) {
                            // This local msg hides the activity's UserInfoMsg field inside this
                            // observer.
                            BasicMsg msg = JSON.parseObject(result, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                            });
                            // Token and key from the response go to FileUploadUtil. The key stored
                            // afterwards is the fileKey the upload callback returns.
                            String token = ((QiNiuTokenMsg) msg.getMsg()).getToken();
                            String key = ((QiNiuTokenMsg) msg.getMsg()).getKey();
                            FileUploadUtil.getInstance().uploadImg(path, key, token, new FileUploadUtil.FileManagerCallback() {
                                @Override
                                public void onSuccess(String fileKey) {
                                    showLoading(false);
                                    // type is read here, when the upload completes. For example,
                                    // tapping the qualification certificate image sets type to 2,
                                    // so the returned key goes to quaCertImgPathKey and the
                                    // preview to ivQuaCertImg.
                                    switch (type) {
                                        case 0:
                                            imagePathKey = fileKey;
                                            Glide.with((Context) mContext)
                                                    .load(path)
                                                    .into(ivDriverImage);
                                            break;
                                        case 1:
                                            driverImgPathKey = fileKey;
                                            // Slot 1 sends the new key to plate recognition. On
                                            // success the recognised plate replaces whatever the
                                            // driver typed.
                                            Api.vehiclelicenseOcr(driverImgPathKey).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                                @Override
                                                public void onSuccess(String s) {
                                                    JSONObject obj = JSON.parseObject(s);
                                                    // Reads msg.FrontInfo.PlateNo from the raw JSON
                                                    // response rather than from a typed message class.
                                                    String plateNo = obj.getJSONObject("msg").getJSONObject("FrontInfo").getString("PlateNo");
                                                    tvPlateNumber.setText(plateNo);
                                                }

                                                @Override
                                                public void onFail(boolean removeToken, Object result) {

                                                }
                                            });
                                            // The preview loads the local file path, not the
                                            // uploaded key, so it appears without another
                                            // download.
                                            Glide.with((Context) mContext)
                                                    .load(path)
                                                    .into(ivDriverImgPath);
                                            break;
                                        case 2:
                                            quaCertImgPathKey = fileKey;
                                            Glide.with((Context) mContext)
                                                    .load(path)
                                                    .into(ivQuaCertImg);
                                            break;
                                        case 3:
                                            roadTransportImgKey = fileKey;
                                            Glide.with((Context) mContext)
                                                    .load(path)
                                                    .into(ivRoadTransportImg);
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    showLoading(false);
                                    SunsToastUtils.showCenterShortToast("图片上传失败，请重试");
                                }
                            });
                        }

                        // Only hides loading, so a failed token request shows no message.
                        @Override
                        public void onError(Throwable e) {
                            showLoading(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                    break;

            }
        }
    }


    /**
     * The event data is a HashMap of strings whose keys are read one by one below.
     */
    @Subscribe
    public void getMessage(EventMessage EventMessage) {
        // 84: truck type chosen in ChooseTrucksTypeActivity
        if (EventMessage.getCode() == 84) {
            HashMap hashMap = (HashMap) EventMessage.getData();
            length = (String) hashMap.get("length");
            width = (String) hashMap.get("width");
            height = (String) hashMap.get("height");
            meal = (String) hashMap.get("meal");
            truckCode = (String) hashMap.get("truck_code");
            otherPara = (String) hashMap.get("other_para");
            name = (String) hashMap.get("name");
            // The event's weight pre-fills the editable load field, and the driver can still
            // change it before submitting.
            tvTruckLoad.setText(AppUtil.decaimalZero((String) hashMap.get("weight")));
            volume = (String) hashMap.get("volume");
            isCityCar = (String) hashMap.get("is_incar_city");
            // The label joins the type name and its second-level name with a space, the same
            // format resumeDriverInfo uses.
            tvTruckType.setText(name + " " + meal);
        }

    }

    /**
     * Layout resource that LineBaseActivity inflates for this screen.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_quality;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handlers above to the inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Opts this screen in to EventBus registration in LineBaseActivity, which getMessage needs in
     * order to receive the truck-type event.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
