/*
 * Screen for one device's sharing: it lists the accounts the device is shared with and makes a QR
 * code for sharing it. Each onResume asks the presenter for the partner list. onAccountSuccess
 * stores it and requests nicknames for its identity IDs, and both nickname callbacks end in
 * refreshData, which fills the grid on the UI thread. The QR button asks IotRequestUtil for a
 * share code, and showSQView draws it in a dialog. The save and share buttons go through a
 * permission check and end in checkPermissionSuccess, which writes the image to the album.
 * onLogOut unbinds the account, signs out and returns to StartActivity.
 */
package com.talrezo.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.device.adapter.EditEquipmentActivity;
import com.talrezo.activity.device.adapter.ShareUserAdapter;
import com.talrezo.activity.device.adapter.ShareUserDevAdapter;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.share.EditPermissionActivity;
import com.talrezo.activity.share.ShareModeActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.ShareTypePresenter;
import com.talrezo.base.mvp.view.ShareTypeView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ShareListBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.bean.ali.SharedUserBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.AppManager;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.NetworkUtil;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.talrezo.utils.ShareUtils;
import com.talrezo.utils.ToastUtil;
import com.talrezo.utils.qr.CodeCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DevShareMainActivity extends BaseMvpMvpActivity<ShareTypePresenter, ShareTypeView> implements ShareTypeView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swp_share)
    SwipeRefreshLayout swpShare;
    @BindView(R.id.share_user_recyclerView)
    RecyclerView shareUserRecycleView;
    private ShareUserAdapter shareUserAdapter;
    @BindView(R.id.iv_share_type_tv)
    TextView iv_share_type_tv;
    @BindView(R.id.iv_share_iotId)
    TextView iv_share_iotId;
    @BindView(R.id.gv_share_user_view)
    GridView gv_share_user_view;

    /**
     * Set in onAccountSuccess and read by the nickname callbacks and refreshData, so those must
     * run after a list has arrived.
     */
    private ShareListBean shareListBean;

    List<DeviceGroupListBean.DataBean.DevDetailListBean.ShareBean> shareDevice;


    /**
     * The device being shared, taken from the "device" extra. Every request and the name label use
     * it, so it is expected to be present.
     */
    DeviceInfoNewBean.DataBean dataBean;

    /**
     * The last QR bitmap drawn by showSQView. It stays null until a code arrives, and
     * checkPermissionSuccess tests for that.
     */
    private Bitmap bitmap;
    public static final String DEVICE_SN = "device_sn";
    private PanelDevice panelDevice;
/**
 * The PNG written by the last successful save. It is reused when the image is shared.
 */
private File file;
    @Override
    public void initParms(Bundle parms) {
        // Both values come from Serializable intent extras with the keys "device" and
        // "sharedevice".
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        shareDevice=(List<DeviceGroupListBean.DataBean.DevDetailListBean.ShareBean>) getIntent().getSerializableExtra("sharedevice");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("分享设备");
        // The spinner shows from the start until refreshData turns it off once the list and
        // nicknames are handled.
        swpShare.setRefreshing(true);
        swpShare.setColorSchemeColors(getResources().getColor(R.color.main_color), getResources().getColor(R.color.main_color), getResources().getColor(R.color.blue));//设置刷新动画的颜色
        // This first listener is later replaced in refreshData by one that reloads the partner
        // list.
        swpShare.setOnRefreshListener(this);

        // Uses the first binding whose iotId contains devNo. A non-empty nickname comes first,
        // then the binding's deviceName, then devNo itself. If no binding matches, the label keeps
        // its layout text.
        for (ListBindingByAccountBean.Data data : mApp.listBindingByAccountBean.data) {
            if (data.iotId.contains(dataBean.devNo)) {
                if (!TextUtils.isEmpty(dataBean.nickName)) {
                    iv_share_iotId.setText(dataBean.nickName);
                } else if (!TextUtils.isEmpty(data.deviceName)) {
                    iv_share_iotId.setText(data.deviceName);
                } else {
                    iv_share_iotId.setText(dataBean.devNo);
                }
                break;
            }
        }
    }


    @OnClick({R.id.iv_qr_code, R.id.iv_share_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The answer comes back through showSQView or showFailed.
                new IotRequestUtil(this).ucGenerateShareQrCode(TAG, dataBean.devNo, this);
                break;
            case R.id.iv_share_user:
                startActivity(new Intent(this, EditEquipmentActivity.class));
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Gives the recycler view a vertical list layout. The shared users themselves go into the
        // grid view.
        shareUserRecycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }

    /**
     * Only restarts the spinner. The list is reloaded through onDeleteSuccess.
     */
    @Override
    public void unbindByManagerSuccess() {//删除共享
        swpShare.setRefreshing(true);
    }

    @Override
    public void onDeleteSuccess() {
        try {
            // Fetches the partner list again after a delete, which leads back to refreshData
            // through onAccountSuccess.
            presenter.doOnAdminQueryPartners(dataBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogOut() {
        // The account is unbound before signing out. Both logout callbacks then do the same thing,
        // so the user always leaves for StartActivity.
        RequestRPCTopicUtil.unBindAccount();//解绑账户操作
        LoginBusiness.logout(new ILogoutCallback() {//退出阿里系统
            @Override
            public void onLogoutSuccess() {
                AppManager.getAppManager().finishActivity(MainActivity.class);
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity and drops activities
                // above it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                DevShareMainActivity.this.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onLogoutFailed(int code, String error) {
                AppManager.getAppManager().finishActivity(MainActivity.class);
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                DevShareMainActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.show(this, msg);
    }


    @Override
    public void showSQView(final ShareQRBean shareQRBean) {
        // Moved to the UI thread because this callback may arrive on another thread and it builds
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap mBitmap2 = BitmapFactory.decodeResource(
                        getResources(), R.mipmap.app_launcher_qr);
                // Encodes shareCode as a 300 by 300 QR image with the launcher icon bitmap passed
                // in. The result is kept in the field for the later save or share.
                bitmap = CodeCreator.createQRCode(shareQRBean.data.shareCode, 300, 300, mBitmap2);
                // The dialog's first button requests permission with true (save), the second
                // regenerates the code, and the third requests permission with false (share).
                showQRBarDialog(bitmap, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.doOnRequestPermission(DevShareMainActivity.this, true);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//重新生成
                        getDialog().dismiss();
                        try {
                            // Regenerates the code; the answer comes back through showSQView (a
                            // new dialog with the new code) or showFailed, so nothing waits here.
                            new IotRequestUtil(DevShareMainActivity.this).ucGenerateShareQrCode(TAG, dataBean.devNo, DevShareMainActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.doOnRequestPermission(DevShareMainActivity.this, false);
                    }
                });
            }
        });

    }

    @Override
    public void checkPermissionSuccess(boolean isSave) {
        if (bitmap != null) {
            // The image is always written under the fixed name qr.png in the album QR path.
            file = FileUtil.savePNG_After(bitmap, AppUtils.getAlbumQRPath(), "qr.png");
            // The media scanner broadcast makes the new file visible in the gallery.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + file.getAbsolutePath() )));//更新android相册
            Log.e("yanglinYBLLLDATASAVE", "   getAbsolutePath   " + file.getAbsolutePath()+isSave);
            // When isSave is false, the saved file is also passed to the system share flow.
            if (!isSave) {
                ShareUtils.shareSingleImage(file.getAbsolutePath(), this.mContext);
            } else {
                showToast("保存本地成功");
            }
        } else {
            showToast("获取二维码失败");
        }
    }

    @Override
    public void checkPermissionFailed() {
        showToast("保存本地失败，请检查读写权限");
    }

    @Override
    public void getOwnerlistSuccessful() {

    }

    @Override
    public void getOwnerlistFailed() {

    }

    @Override
    public void delOwnerCuccessful(int index) {

    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void showFailed(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showQRDialogfinlish() {

    }

    @Override
    public void onAccountSuccess(ShareListBean accountAndDevBean) {
        Log.e("yanglinYBLLLDATASHARELIST", "  1111  " + accountAndDevBean.data.toString());
        shareListBean = accountAndDevBean;
        // Collects identity IDs in list order for a single nickname lookup.
        List<String> identityIds = new ArrayList<>();
        for (ShareListBean.DataBean shareData : accountAndDevBean.data) {
            identityIds.add(shareData.identityId);
        }
        // The answer comes through onGetUserNickCuccess or onGetUserNickFailed, and both end in
        // refreshData.
        presenter.getNickNameByIds(identityIds);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so the list reloads after returning from ShareModeActivity or
            // EditPermissionActivity.
            presenter.doOnAdminQueryPartners(dataBean);//获取共享表
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetUserNickCuccess(SharedUserBean sharedUserBean) {
        //账号赋值
        for (ShareListBean.DataBean shareData : shareListBean.data) {
            for (SharedUserBean.DataBean userData : sharedUserBean.data) {
                if (shareData.identityId.equals(userData.identityId)) {
                    // An account without a nickname keeps its alias (the grid cannot show null).
                    if (!TextUtils.isEmpty(userData.nickName)) shareData.nickName = userData.nickName;
                    shareData.headUrl = userData.avatarUrl;
                    break;
                }
            }
        }
        refreshData();
    }

    @Override
    public void onGetUserNickFailed() {
        // Even if the nickname lookup fails, the list still shows, using the fields the share list
        // already has.
        refreshData();
    }

    @Override
    public void onRefresh() {

    }

    private void doOnAdminDelPartners(String account, final int position) {
    }


    private void refreshData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is the size of the shared list, for example 3 gives "已分享给3个人".
                iv_share_type_tv.setText("已分享给" + shareListBean.data.size() + "个人");
                swpShare.setRefreshing(false);
                // A new adapter is built on each refresh from the current list and device number.
                ShareUserDevAdapter mAdapter = new ShareUserDevAdapter(DevShareMainActivity.this, dataBean.devNo, shareListBean.data);
                gv_share_user_view.setAdapter(mAdapter);
                gv_share_user_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap at the position equal to the list size is past the last shared
                        // user. For example, with 2 users, position 2 opens ShareModeActivity to
                        // add a share. Lower positions open the permission editor for that user.
                        if (shareListBean.data.size() == position) {
                            Intent intent = new Intent(DevShareMainActivity.this, ShareModeActivity.class);
                            intent.putExtra("dataBean", dataBean);
                            startActivity(intent);
                        }
                        else { //修改分享属性，及删除分享用户
                            Intent intent = new Intent(DevShareMainActivity.this, EditPermissionActivity.class);
                            intent.putExtra("identityId", shareListBean.data.get(position).identityId);
                            intent.putExtra("dataBean", dataBean);
                            startActivity(intent);
                        }
                    }
                });
                // From now on, a swipe reloads through the network-checked path below.
                swpShare.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        doOnAdminQueryPartners();
                    }
                });
            }
        });


    }


    private void doOnAdminQueryPartners() {
        // With no network, it shows a toast and sends no request.
        if (!NetworkUtil.isNetworkConnected(this)) {//判断手机是否有网络
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        try {
            presenter.doOnAdminQueryPartners(dataBean);//获取共享表
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_share_main;
    }

    @Override
    public void doResume() {

    }

    @Override
    public ShareTypePresenter getPresenter() {
        // Reuses the existing presenter if there is one, or else makes a new one bound to this
        // view.
        return presenter != null ? presenter : new ShareTypePresenter(this);
    }
}
