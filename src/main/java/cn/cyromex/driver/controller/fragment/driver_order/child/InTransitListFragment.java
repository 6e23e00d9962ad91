/*
 * Shows the driver's in-transit orders as a paged, pull-to-refresh list and moves each order
 * through departure, arrival and receipt upload. The view model's page LiveData drives loading:
 * resetting or advancing the page fires initData, which fetches that page and either replaces or
 * appends the adapter data. Row buttons open confirm popups. For orders needing an invoice,
 * departure first starts location reporting through LocationOpenApi, and arrival stops it when the
 * SDK_ON preference is "1". Both steps can be gated by a district check against the cached
 * AMapLocation before the business request is sent. A successful departure marks the row as
 * started, and a successful arrival removes it.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.DriverOrderListAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.controller.activity.UploadImageActivity;
import cn.cyromex.driver.controller.activity.UploadReceiptActivity;
import cn.cyromex.driver.databinding.FragmentInTransitListBinding;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.LocationSDKUtil;
import cn.cyromex.driver.view.dialog.ReceiptDialog;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.DBBaseFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InTransitListFragment extends DBBaseFragment {

    /**
     * Set in initView, so it stays null until onActivityCreated has run; getNewData and onResume
     * check it for null before loading.
     */
    private DriverOrderListAdapter mAdapter;
    /**
     * Holds the page number as LiveData; each emitted page value triggers a fetch of that page.
     */
    private InTransitListVM mViewModel;
    private FragmentInTransitListBinding mBinding;
    private SmartRefreshLayout refresh;

    private RecyclerView rv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment rather than the activity, so the page counter is not shared with
        // other fragments of the host.
        mViewModel = ViewModelProviders.of(this).get(InTransitListVM.class);
        mBinding = FragmentInTransitListBinding.inflate(inflater);
        // Lets the layout observe LiveData exposed through its model variable.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initObserver();
        // Loads only when user info exists. resetPage changes the page LiveData, and the observer
        // registered just above turns that into the first request, so initObserver must run before
        // this line.
        if (AppUtil.getUserInfo() != null) mViewModel.resetPage();
    }

    private void initObserver() {
        // Tied to the view lifecycle so the callback stops once the view is destroyed; each page
        // value issues a load with the loading indicator shown.
        mViewModel.getPage().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                initData(true);
            }
        });
    }

    private void initView() {
        rv = mBinding.rv;
        refresh = mBinding.refresh;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        // Attaches the adapter to rv before the empty view and load-more listener, which are both
        // given rv, are set.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Dispatches on the clicked child view id. position is final because the popup
                // callbacks read it later, after the user confirms.
                switch (view.getId()) {
                    case R.id.btn1:
                        Intent i = new Intent(getContext(), UploadImageActivity.class);
                        // The upload screen receives the order id under the key "oid".
                        i.putExtra("oid", mAdapter.getItem(position).getId());
                        startActivity(i);
                        break;
                    case R.id.btn2:
                        //发车
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认发车", new OnConfirmListener() {

                                    @Override
                                    public void onConfirm() {
                                        String start_state = SPUtils.getInstance().getString(SunsType.SDK_ON.name());

                                        // Orders whose is_need_invoice is "1" register the
                                        // shipment with the location SDK first. Other orders go
                                        // straight to the business start request with null
                                        // coordinates.
                                        if (mAdapter.getItem(position).getIs_need_invoice().equals("1")){
                                            //需要开票的订单先创建发车信息
                                            driverApplyStart(position);
                                        }else {
                                            transportOrdDriverStart(position,null,null);
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }).bindLayout(R.layout.my_confim_popup).show();
                        break;
                    case R.id.btn3:
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认到货", new OnConfirmListener() {

                                    @Override
                                    public void onConfirm() {
                                        String start_state = SPUtils.getInstance().getString(SunsType.SDK_ON.name());

                                        // Arrival goes through the location SDK only when the
                                        // order needs an invoice and the stored SDK_ON preference
                                        // is "1". Otherwise the arrival request is sent with null
                                        // coordinates, using the cross-city endpoint when
                                        // is_incra_city is "1".
                                        if (mAdapter.getItem(position).getIs_need_invoice().equals("1") &&
                                                "1".equals(start_state)){
                                            driverApplyArrived(position);

                                        }else {
                                            if ("1".equals(mAdapter.getItem(position).getIs_incra_city())){
                                                incraCityTransportOrdDriverArrived(position,null,null);
                                            }else {
                                                transportOrdDriverArrived(position, null, null);
                                            }
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }).bindLayout(R.layout.my_confim_popup).show();
                        break;
                    case R.id.btn4:
                        // Receipt type "2" opens the upload screen keyed by order number, and "3"
                        // shows a receipt dialog; any other value does nothing.
                        String receipt_type = mAdapter.getItem(position).getReceipt_type();
                        if ("2".equals(receipt_type)) {
                            Intent intent = new Intent(getContext(), UploadReceiptActivity.class);
                            intent.putExtra("ord_num", mAdapter.getItem(position).getOrd_num());
                            startActivity(intent);
                        } else if ("3".equals(receipt_type)) {
                            final ReceiptDialog receiptDialog = new ReceiptDialog(getActivity(), mAdapter.getItem(position).getOrd_num());
                            new XPopup.Builder(getActivity())
                                    .asCustom(receiptDialog)
                                    .show();
                        }
                        break;
                    case R.id.iv_call:
                        // Passes the shipper's phone number and a fixed URL to the call dialog.
                        String tel = mAdapter.getItem(position).getShipper_tel();
                        new XPopup.Builder(getActivity())
                                .asCustom(new RingUpDialog(getActivity(), tel, "http://ad.cargo-portal.example/ad_of_cargo"))
                                .show();
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getContext(), OrderDetailActivity.class);
                // The detail screen gets both the order id and the row's current list position.
                i.putExtra("id", mAdapter.getItem(position).getId());
                i.putExtra("position", position);
                startActivity(i);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing only resets the page; the page observer performs the actual fetch and
                // replaces the list.
                mViewModel.resetPage();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advancing the page triggers initData through the observer, and that page's
                // results are appended.
                mViewModel.addPage();
            }
        }, rv);
    }

    /**
     * 司机创建到货配载单
     *
     * @param position
     */
    private void driverApplyArrived(final int position) {
        // A null result means no cached location; createShipperInfo has already shown its own
        // toast, and this one follows it.
        final ShippingNoteInfo shipperInfo = createShipperInfo(position);
        if (shipperInfo == null) {
            SunsToastUtils.showCenterShortToast("创建到货信息失败，请稍后再试");
            return;
        }
        //开启地区校验时，当前位置须与卸货地相符
        String is_check_district = SPUtils.getInstance().getString(SunsType.IS_CHECK_DISTRICT.name());
        // Same cached location that createShipperInfo checked; its coordinates are later sent with
        // the arrival request.
        final AMapLocation aMapLocation = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        if ("1".equals(is_check_district)) {
            // Compares the location's adcode with the destination code built from the order's
            // province, city and county names; a mismatch blocks the arrival.
            if (!aMapLocation.getAdCode().equals(shipperInfo.getEndCountrySubdivisionCode())){
                SunsToastUtils.showCenterShortToast("与卸货地距离相差较大，无法确认到货");
                return;
            }
        }

        // The shipment must be stopped in the location SDK before arrival is reported to the
        // business side; on failure only a toast is shown and the row stays.
        LocationOpenApi.stop(getContext(), new ShippingNoteInfo[]{shipperInfo}, new OnResultListener() {
            @Override
            public void onSuccess() {
                //结束运单之后，调用业务侧的接口
                if ("1".equals(mAdapter.getItem(position).getIs_incra_city())){
                    incraCityTransportOrdDriverArrived(position,aMapLocation.getLatitude(),aMapLocation.getLongitude());
                }else {
                    transportOrdDriverArrived(position, aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                SunsToastUtils.showCenterShortToast("创建到货信息失败，请稍后再试");
            }
        });
    }

    /**
     * 到货请求--业务侧
     *
     * @param position
     */
    private void transportOrdDriverArrived(final int position, Double latitude, Double longitude) {
        // AutoDispose disposes this at the lifecycle event matching the fragment's current state,
        // e.g. on pause when subscribed while resumed. LoadingObserver receives the host activity
        // cast to LineBaseActivity.
        Api.transportOrdDriverArrived(mAdapter.getItem(position).getId(), latitude, longitude)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(String json) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        // Removes the row at the position captured when the button was clicked.
                        mAdapter.remove(position);
                    }

                    @Override
                    public void onFail(boolean isRefresh, Object data) {
                    }

                });
    }

    /**
     * 跨城到货请求--业务侧
     * @param position
     * @param latitude
     * @param longitude
     */
    private void incraCityTransportOrdDriverArrived(final int position, Double latitude, Double longitude) {
        // Same flow as transportOrdDriverArrived, but calls the cross-city arrival endpoint.
        Api.incraCityTransportOrdDriverArrived(mAdapter.getItem(position).getId(), latitude, longitude)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(String json) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        mAdapter.remove(position);
                    }

                    @Override
                    public void onFail(boolean isRefresh, Object data) {
                    }

                });
    }


    /**
     * 司机创建发车配载单
     *
     * @param position
     */
    private void driverApplyStart(final int position) {
        // Null means no cached location; createShipperInfo has already shown a toast for that.
        final ShippingNoteInfo shippingNoteInfo = createShipperInfo(position);
        if (shippingNoteInfo == null) {
            SunsToastUtils.showCenterShortToast("创建发车信息失败，请稍后再试");
            return;
        }

        //开启地区校验时，当前位置须与发货地相符
        String is_check_district = SPUtils.getInstance().getString(SunsType.IS_CHECK_DISTRICT.name());
        final AMapLocation aMapLocation = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        if ("1".equals(is_check_district)) {
            // Here the check uses the pickup (start) code instead of the destination code.
            if (!aMapLocation.getAdCode().equals(shippingNoteInfo.getStartCountrySubdivisionCode())){
                SunsToastUtils.showCenterShortToast("与发货地距离相差较大，无法确认发车");
                return;
            }
        }

        // The SDK is initialised before each start. The business start request is sent with the
        // cached coordinates only after both initialisation and LocationOpenApi.start succeed.
        LocationSDKUtil.initLocationSdk(getActivity(), new OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.e("初始化SDK成功");

                LocationOpenApi.start(getContext(), new ShippingNoteInfo[]{shippingNoteInfo}, new OnResultListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.e("创建发车信息成功");

                        String isIncraCity = mAdapter.getItem(position).getIs_incra_city();

                        //请求业务侧发车
                        transportOrdDriverStart(position, aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LogUtils.e("创建发车信息失败");
                        SunsToastUtils.showCenterShortToast("创建发车信息失败，请稍后再试");
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {
                LogUtils.e("初始化SDK失败");
                SunsToastUtils.showCenterShortToast("初始化SDK失败");

            }
        });

    }

    /**
     * 发车请求
     *
     * @param position
     */
    private void transportOrdDriverStart(final int position, Double latitude, Double longitude) {
        Api.transportOrdDriverStart(mAdapter.getItem(position).getId(), latitude, longitude)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(String json) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        // Sets the row's start_state to "3" locally and redraws just that row,
                        // without reloading the list.
                        mAdapter.getItem(position).setStart_state("3");
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(boolean isRefresh, Object data) {
                    }

                });
    }

    private ShippingNoteInfo createShipperInfo(int position) {
        // Read from the app-wide configuration map; null means there is no location fix yet, so
        // the callers stop.
        AMapLocation aMapLocation = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        if (aMapLocation == null) {
            SunsToastUtils.showCenterShortToast("定位信息不存在,请检查是否已经开启GPS定位");
            return null;
        }


        OrderMsg.ListBean order = mAdapter.getItem(position);

        //取货地
        String shipPrinAddr = order.getCase_prov_name();
        String shipCityAddr = order.getCase_city_name();
        String shipAreaAddr = order.getCase_county_name();
        // The pickup province, city and county names are turned into a subdivision code by
        // AppUtil; the destination is converted the same way below.
        String startCountrySubdivisionCode = AppUtil.getCountrySubdivisionCode(shipPrinAddr, shipCityAddr, shipAreaAddr);

        //卸货地
        String shipArriveProName = order.getAim_prov_name();
        String shipArriveCityName = order.getAim_city_name();
        String shipArriveAreaName = order.getAim_county_name();
        String endCountrySubdivisionCode = AppUtil.getCountrySubdivisionCode(shipArriveProName, shipArriveCityName, shipArriveAreaName);

        ShippingNoteInfo shipperInfo = new ShippingNoteInfo();
        // The SDK identifies the shipment by the order's upload number, not by its id.
        shipperInfo.setShippingNoteNumber(order.getOrd_num_upload());

        shipperInfo.setSerialNumber("0000");

        //这段是设置当地政府的行政级别代码

        shipperInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
        shipperInfo.setEndCountrySubdivisionCode(endCountrySubdivisionCode);


        return shipperInfo;
    }


    private void initData(boolean showLoading) {
        // Captures the requested page so the response can be compared with the page current at
        // that time.
        final int page = mViewModel.getPage().getValue();
        Api.getDriverConfirm(page, "1")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), showLoading) {
                    @Override
                    public void onSuccess(String json) {
                        OrderMsg msg = JSON.parseObject(json,
                                new TypeReference<BasicMsg<OrderMsg>>() {
                                }).getMsg();
                        // Drops stale responses. For example, if a refresh reset the page to 1
                        // while page 3 was loading, the page 3 result is ignored.
                        if (page != mViewModel.getPage().getValue()) return;
                        // Page 1 replaces the list and ends the refresh animation after a 1000 ms
                        // delay; later pages append and end the load-more state.
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than 10 items is treated as the last page; for example, a page of
                        // 7 items stops further load-more requests.
                        if (msg.getList().size() < 10) mAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(boolean isRefresh, Object data) {
                        // Ends both refresh and load-more so neither indicator keeps spinning
                        // after an error.
                        refresh.finishRefresh();
                        mAdapter.loadMoreEnd();
                    }
                });
    }

    public void getNewData() {

        // Public entry for reloading from outside; before initView has run, mAdapter is null and
        // nothing happens.
        if (mAdapter != null) mViewModel.resetPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume after the view is set up resets to page 1 and loads it, e.g. when returning
        // from the upload or detail screens.
        if (mAdapter != null) {
            mViewModel.resetPage();
            initData(true);

        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registers this fragment with EventBus so that getmessage receives events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage msg) {
        // Only code 7 is handled: its data is a row index to remove, and -1 means nothing to
        // remove.
        if (msg.getCode() == 7) {
            //在运中界面删除订单
            Integer index = (Integer) msg.getData();

            if (-1 != index) {
                mAdapter.remove(index);
            }


        }

    }
}
