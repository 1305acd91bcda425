/*
 * Form screen for creating a device group (room) or editing an existing one. A groupMSGType of 0
 * means create and 1 means edit the "GroupBean" extra. Edit mode also turns the right toolbar text
 * into a delete action. The name is required, and submitting calls the presenter with the first
 * home id held by MainApplication. The region field is filled either from the CityPicker or by
 * reverse-geocoding the device's location. The location lookup runs on a worker thread and its
 * text is posted back to the UI thread. Each success callback posts a sticky MsgEvent with tag 1
 * and closes the screen, and onDestroy removes the location listener registered in getLocation.
 */
package com.talrezo.activity.adddevice;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AppGroupPresenter;
import com.talrezo.base.mvp.view.AppGroupView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.common.view.ClearEditText;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.MsgEvent;
import com.talrezo.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 *    功能说明 : 创建分组
 */
public class AddGroupActivity extends BaseMvpMvpActivity<AppGroupPresenter, AppGroupView> implements AppGroupView {

    private static final String TAG = "AddGroupActivity";
    @BindView(R.id.btn_gruop_create)
    XXFCompatButton btn_gruop_create;
    @BindView(R.id.et_addr_detail)
    ClearEditText et_addr_detail;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.et_username)
    ClearEditText et_username;
    @BindView(R.id.iv_group_main_image)
    ImageView iv_group_main_image;
    /**
     * Both the city picker and the geocoder write these fields, so whichever finishes last decides
     * the region text. Only the geocoder sets mAddress.
     */
    private String mProvince, mCity, mCounty, mAddress;
    private CityPicker cityPicker;
    /**
     * 0 means create and 1 means edit. Any other value gets the edit-mode toolbar, but the submit
     * switch has no case for it.
     */
    private int groupMSGType;
    private DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean;
    private IotRequestUtil iotRequestUtil;
    private MainApplication mApp;

    @Override
    public void doResume() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        // Removes the listener registered for the GPS, network and best providers in getLocation,
        // so no location callbacks reach this screen after it is gone.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener01);
        }
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_device_select;
    }

    public void initCityPicker() {
        cityPicker = new CityPicker.Builder(this).textSize(16)
                .title("请选择城市")
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .city("北京市")
                .province("北京市")
                .district("xx区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(10)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Index 0 is the province, 1 the city and 2 the district. The region text changes
                // only when all three are non-empty, and they are joined with no separator.
                mProvince = citySelected[0];
                mCity = citySelected[1];
                mCounty = citySelected[2];
                String code = citySelected[3];

                if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity) && !TextUtils.isEmpty(mCounty)) {
                    tv_region.setText(mProvince + mCity + mCounty);
                }
                cityPicker.hide();
            }

            @Override
            public void onCancel() {
                cityPicker.hide();
            }
        });
    }

    @Override
    public void initParms(Bundle parms) {
        // The picker is built here, before initView, so it already exists when tv_region is
        // clicked.
        initCityPicker();
        groupMSGType = getIntent().getIntExtra("groupMSGType", 0);
        devGroupListBean = (DeviceGroupListBean.DataBean.DevGroupListBean) getIntent().getSerializableExtra("GroupBean");
        mApp = (MainApplication) MainApplication.getAppContext();
    }

    @Override
    public void initView(View view) {
        iotRequestUtil = new IotRequestUtil(this);
        if (groupMSGType == 0) {
            setTooBarTitle("添加分组");
            setRightTextHint(true);
        } else {
            setTooBarTitle("修改分组");
            setRightTextHint(false);
            setTvRight("删除");
            setTvRightColor(R.color.red);
            btn_gruop_create.setText("修改");
        }
        // Runs at every view setup. If neither location permission is granted, it returns without
        // doing anything and the region stays empty until picked.
        getLocation();
    }

    /**
     * 右侧文字控件 点击事件
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        // A JSONException from building the delete request is only printed, and the screen still
        // closes below.
        try {
            presenter.deleteGroupList(devGroupListBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The screen closes after a fixed 500 ms pause whether or not the delete has finished,
            // and deleteGroupSuccess also calls finish when it arrives.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        finish();
    }

    @Override
    public AppGroupPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        // Unlike the other screens, this method stores the new presenter, so the presenter field
        // used by the click handlers is set.
        presenter = new AppGroupPresenter(this);
        return presenter;
    }


    @OnClick({R.id.tv_region, R.id.btn_gruop_create, R.id.iv_group_main_image})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.iv_group_main_image:
                show("功能暂未实现");
                break;
            case R.id.tv_region:
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard first so it does not cover the wheel picker.
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                cityPicker.show();
                break;
            case R.id.btn_gruop_create:
                // 隐藏键盘
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);

                String userName = et_username.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.show(mContext, "名称不能为空");
                } else {
                    // Assumes the app-wide home query has loaded at least one home; the group is
                    // always attached to the first one.
                    String livingRoomId = mApp.livingHomeQueryBean.data.get(0).homeId;
                    switch (groupMSGType) {
                        case 0:
                            presenter.setDeviceGroup(TAG, livingRoomId, userName);
                            break;
                        case 1:
                            // Edit mode renames the existing room, identified by the roomId from
                            // the GroupBean extra.
                            presenter.updateGroup(TAG, livingRoomId, devGroupListBean.roomId, userName);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 获取位置的实例对象
     */

    private void getLocation() {
        // 1.获取位置管理器
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Holding either fine or coarse location is enough to go on. The method returns only when
        // both are missing.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // Updates arrive at most once per 60000 ms and only after moving at least 1 m.
        int minTime = 60000;// ms
        int minDis = 1;// m
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDis,
                mLocationListener01);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDis,
                mLocationListener01);
        // The last GPS fix is preferred over the network fix. Either one starts an immediate
        // reverse geocode without waiting for a new update.
        Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location loc2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (loc != null) {
            updateToNewLocation(loc);
        } else if (loc2 != null) {
            updateToNewLocation(loc2);
        } else {
            // 3.获取上次的位置，一般第一次运行，此值为null
            String provider = getProvider(locationManager);
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60 * 1000, 1,
                        mLocationListener01);
            }
            // With no cached fix at all, the criteria-chosen provider is also polled every 30 s or
            // 50 m, on top of the GPS and network requests above.
            locationManager.requestLocationUpdates(provider, 30 * 1000, 50, mLocationListener01);
        }
    }


    /**
     * A null location is ignored, and the method returns its argument unchanged.
     */
    private Location updateToNewLocation(Location location) {
        if (location != null) {
            double longitude = location.getLongitude(); // 经度
            double latitude = location.getLatitude(); // 纬度
            getAddress(longitude, latitude);
        }
        return location;
    }

    public void getAddress(double lnt, double lat) {
        // Geocoder lookups block, so this runs on a new thread. The fields are written from that
        // thread, and only the view updates run on the UI thread.
        Geocoder geocoder = new Geocoder(this);
        new Thread(() -> {
            List<Address> addresses;
            try {
                // getFromLocation takes latitude before longitude, the reverse of this method's
                // parameter order, and asks for at most one result.
                addresses = geocoder.getFromLocation(lat, lnt, 1);
                // An empty result leaves the fields and views as they were. An IOException is only
                // printed.
                if (addresses.size() > 0) {
                    Address address = addresses.get(0);
                    mProvince = address.getAdminArea();
                    mCity = address.getLocality();
                    mCounty = address.getSubLocality();
                    mAddress = address.getFeatureName();
                    runOnUiThread(() -> {
                        // 修改UI必须在主线程
                        if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity) && !TextUtils.isEmpty(mCounty)) {
                            tv_region.setText(mProvince + mCity + mCounty);
                            // The detail address is filled only when the full province, city and
                            // district text was set above.
                            if (mAddress != null) {
                                et_addr_detail.setText(mAddress + "");
                            }
                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * 设置监听位置的变化事件
     */
    public final LocationListener mLocationListener01 = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // Each new fix geocodes again and can overwrite a region the user already chose in the
            // picker.
            updateToNewLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };


    /**
     * 获取提供者
     */
    private String getProvider(LocationManager locationManager) {
        // 1.定义一个获取地理位置的规则
        Criteria criteria = new Criteria();
        // 2.设置查询条件
        // 获取经纬度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置海拔
        criteria.setAltitudeRequired(false);
        //设置方位
        criteria.setBearingRequired(false);
        //设置是否允许话费流量
        criteria.setCostAllowed(true);
        //设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 3.根据上面的条件来获取位置提供者
        String bestProvider = locationManager.getBestProvider(criteria, false);
        // Because enabledOnly is false, the provider chosen may currently be disabled.
        return bestProvider;
    }

    @Override
    public void onAddGroupSuccess() {
        Log.e("GroupDebugTag", "   deleteSuccess   ");
        MsgEvent msgEvent = new MsgEvent();
        // The event is posted as sticky so a subscriber that registers later still receives it.
        // All three success paths post the same tag 1.
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // On failure the screen stays open so the user can retry.
        showToast(msg);
    }

    @Override
    public void upDateGroupSuccess() {
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
        finish();

    }

    @Override
    public void deleteGroupSuccess() {
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
        finish();
    }
}
