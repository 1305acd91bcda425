/*
 * Shows the product chosen earlier, with the image and name taken from the "productInfoBean"
 * extra, and hands off to the AP network setup screen. During view setup it immediately starts
 * AddDeviceByApActivity in "ap" mode and forwards the productKey and deviceName extras from its
 * own intent, together with isStartDiscovery set to true. The add button starts the same activity
 * again with only the "ap" mode. Unlike the chooser screen, this one does not finish itself, so it
 * stays underneath the AP screen.
 */
package com.talrezo.activity.adddevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AddDeviceScanWifiPresenter;
import com.talrezo.base.mvp.view.AddDeviceScanWifiView;
import com.talrezo.base.mvp.view.AddDeviceView;
import com.talrezo.bean.ProductInfoBean;
import com.talrezo.common.view.XXFCompatButton;

public class AddDeviceScanWifiActivity extends BaseMvpMvpActivity<AddDeviceScanWifiPresenter, AddDeviceScanWifiView> implements AddDeviceView {
    @BindView(R.id.img_product)
    ImageView img_product;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.btn_add_device)
    XXFCompatButton btn_add_device;
    private ProductInfoBean productInfoBean;
    private String productKey;
    private String deviceName;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_device_scan_wifi;
    }

    @Override
    public void initParms(Bundle parms) {
        // Any of these extras may be missing. A null productInfoBean only skips the header, and
        // null key or name strings are passed on as null.
        productInfoBean = (ProductInfoBean) getIntent().getSerializableExtra("productInfoBean");
        productKey = getIntent().getStringExtra("productKey");
        deviceName = getIntent().getStringExtra("deviceName");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("添加设备");
        setRightTextHint(true);

        if (productInfoBean != null) {
            Glide.with(this).load(productInfoBean.image).into(img_product);
            tv_product_name.setText(productInfoBean.name);
        }
        // Starts the AP flow as soon as the view is set up, without waiting for the button press.
        Intent intent = new Intent(AddDeviceScanWifiActivity.this, AddDeviceByApActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("addType", "ap");
        intent.putExtras(bundle);
        intent.putExtra("productKey",productKey);
        intent.putExtra("deviceName",deviceName );
        intent.putExtra("isStartDiscovery",true );
        startActivity(intent);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @OnClick(R.id.btn_add_device)
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_add_device:
                // The button path sends only addType. It does not pass productKey, deviceName or
                // isStartDiscovery, unlike the automatic launch in initView.
                Intent intent = new Intent(AddDeviceScanWifiActivity.this, AddDeviceByApActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("addType", "ap");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public AddDeviceScanWifiPresenter getPresenter() {
        // Returns the base class's presenter when one exists; otherwise it builds a new one bound
        // to this view.
        if (presenter != null) {
            return presenter;
        }
        return new AddDeviceScanWifiPresenter(this);
    }
}
