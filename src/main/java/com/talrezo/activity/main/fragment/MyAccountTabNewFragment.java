/*
 * Drives the account tab: it shows the user's avatar, name and a masked phone number, and sends
 * taps on its entries to the matching screens. initView registers a fragment-result listener for
 * the device list, asks the presenter for user data, and captures the MainApplication instance and
 * its userInfo. The presenter answers through the two getUserInfoSuccess overloads or
 * getUserINfoFailed. Name and phone are also refreshed from the shared application state on each
 * resume, and a sticky MainAccountEvent with tag 1 triggers a new fetch. EventBus registration
 * begins in onAttach and ends in onDestroy.
 */
package com.talrezo.activity.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.ilop.demo.dialog.ASlideDialog;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.account.AccountContActivity;
import com.talrezo.activity.account.AccountSafeActivity;
import com.talrezo.activity.adddevice.AddDeviceMainActivity;
import com.talrezo.activity.cloud.CloudMessageActivity;
import com.talrezo.activity.login.AboutUsActivity;
import com.talrezo.activity.login.UserSettingActivity;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.share.DeviceShareListActivity;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.MyAccountPresenter;
import com.talrezo.base.mvp.view.MyAccountView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.UserInfoBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;
import com.talrezo.common.view.CircularImage;
import com.talrezo.event.MainAccountEvent;
import com.talrezo.netlib.utils.AESUtiles;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class MyAccountTabNewFragment extends BaseMVPFragment<MyAccountPresenter, MyAccountView>
        implements MyAccountView {

    private final String TAG = "MyAccountTabNewFragment";

    @BindView(R.id.login_head_iv)
    CircularImage cr_head_iv;

    @BindView(R.id.tv_login_name)
    TextView tv_login_name;
    @BindView(R.id.tv_login_phone)
    TextView tv_login_phone;
    @BindView(R.id.iv_login_setting)
    ImageView iv_login_setting;
    ASlideDialog menuDialog;
    private UserInfo userInfo;
    /**
     * Device list received through the requestDiaryInputKey fragment result; nothing else in this
     * class assigns it.
     */
    private List<DeviceInfoNewBean.DataBean> dataBean;
    /**
     * Set only in initView, so every member that reads it, including the cloud tap and onResume,
     * relies on initView having run first.
     */
    private MainApplication mApp;
    /**
     * Last result of getUserInfoSuccess(UserInfoBean), sent to AccountContActivity on a head tap;
     * it is null until that callback has run.
     */
    private UserInfoBean userInfoBean;
    public static MyAccountTabNewFragment newInstance() {
        MyAccountTabNewFragment fragment = new MyAccountTabNewFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.myaccounttab_fragment_new_layout;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @OnClick({R.id.iv_account_icloud, R.id.iv_account_share, R.id.ll_account_tool,
        R.id.ll_account_about, R.id.ll_account_sacurity, R.id.login_head_iv,
        R.id.iv_login_setting, R.id.iv_account_amlum})
    public void onViewClicked(View view) {
        // Blocks the tapped view for 500 ms before any navigation, so a double tap on the same
        // entry starts one screen.
        setConcurrenceClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            // Casts the host to MainActivity, so this tab must live inside one; mFragments[2] is
            // shown, mFragments[3] is hidden, and the tab indicator moves to item 2 to match.
            case R.id.iv_account_amlum:
                ((MainActivity) mActivity).showHideFragment(((MainActivity) mActivity).mFragments[2],
                    ((MainActivity) mActivity).mFragments[3]);
                ((MainActivity) mActivity).mTabsIndicator.setCurrentItem(2);
                break;
            // 用户头像--未登录时跳转到登录页面
            case R.id.login_head_iv:
                // When logged out, the login screen starts and the host activity finishes; the
                // return skips both the break and the shared intent.
                if (!LoginBusiness.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), OALoginActivity.class);
                    getActivity().startActivity(intent1);
                    getActivity().finish();
                    return;
                }
                intent.setClass(mActivity, AccountContActivity.class);
                // userInfoBean is still null if the presenter has not answered yet, and in that
                // case the extra is sent as null.
                intent.putExtra("userinfo",userInfoBean);
                startActivity(intent);
                break;

            //绑定设备
            case R.id.ll_account_tool:
                intent.setClass(mActivity, AddDeviceMainActivity.class);
                startActivity(intent);
                break;

            // 安全中心
            case R.id.ll_account_sacurity:
                intent.setClass(mActivity, AccountSafeActivity.class);
                startActivity(intent);
                break;

            // 关于我们
            case R.id.ll_account_about:
                intent.setClass(mActivity, AboutUsActivity.class);
                startActivity(intent);
                break;

            // 设置中心
            case R.id.iv_login_setting:
                intent.setClass(mActivity, UserSettingActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_account_icloud:
                intent.setClass(mActivity, CloudMessageActivity.class);
                Bundle bundle = new Bundle();
                // At least one device must be in application state. The whole list, its first
                // device as the default and cloudsetting 0 go into the bundle; otherwise only a
                // toast appears and no screen opens.
                if (mApp.deviceInfoNewBean != null && mApp.deviceInfoNewBean.data.size() > 0) {
                    bundle.putSerializable("devicelist", (Serializable) mApp.deviceInfoNewBean.data);
                    bundle.putSerializable("device",mApp.deviceInfoNewBean.data.get(0));
                    bundle.putInt("cloudsetting",0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    Toast.makeText(getContext(),"当前账户没有设备",Toast.LENGTH_SHORT).show();
                }
                break;

            // 设备分享
            case R.id.iv_account_share:
                intent.setClass(mActivity, DeviceShareListActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * 设置防抖
     *
     * @param but
     */
    public void setConcurrenceClick(final View but) {
        // Same 500 ms lockout as in ChannelNoDeviceFragment: the view turns non-clickable, and a
        // runnable posted on it restores clicks.
        but.setClickable(false);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        };
        but.postDelayed(runnable, 500);
    }


    @Override
    public void initView(View view) {
        Log.d(TAG, "initView: ");
        // The listener is tied to this fragment's lifecycle, so a result set under
        // requestDiaryInputKey on the same parent manager reaches it once this fragment is
        // started.
        getParentFragmentManager().setFragmentResultListener("requestDiaryInputKey",
            this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey,
                    @NonNull Bundle bundle) {
                    // The cast checks only that the value is a List; its element type is not
                    // verified.
                    dataBean = (List<DeviceInfoNewBean.DataBean>)bundle.get("devicelist");
                    com.aliyun.iot.ble.util.Log.e("yanglinTAG","   requestKey  "+requestKey+"   bundle  "+bundle.get("devicelist"));
                }
            });
        try {
            // The request is sent before mApp and userInfo are assigned below, and the success
            // callbacks read those fields.
            presenter.getUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mApp = (MainApplication) MainApplication.getInstance();
        userInfo = mApp.userInfo;
    }

    /**
     * 更新界面昵称
     */
    private void updateUserNicknameOnUI() {
        // Shows the nickname, or the phone when the nickname is empty, and masks the phone. For
        // 12345678901 it keeps the first three characters, 123, then four asterisks, then
        // characters 7 to 10, 8901, giving 123****8901. The phone needs at least 11 characters or
        // substring throws.
        tv_login_name.setText(TextUtils.isEmpty(mApp.userAccountIdentityQueryBean.nickName) ?
                userInfo.userPhone : mApp.userAccountIdentityQueryBean.nickName);
        tv_login_phone.setText(userInfo.userPhone.substring(0, 3) + "****" +
            userInfo.userPhone.substring(7, 11));
    }

    @Override
    public void doBusiness(Context mContext) {
        Log.d(TAG, "doBusiness: ");
    }

    @Override
    public void doResume() {
        Log.d(TAG, "doResume: ");
    }

    @Override
    public MyAccountPresenter getPresenter() {
        if (presenter == null) {
            // Built lazily with the application context and cached in presenter, so later calls
            // reuse it.
            presenter = new MyAccountPresenter(MainApplication.getAppContext());
        }

        return presenter;
    }

    @Override
    public void onRefreshData() {
        Log.d(TAG, "onRefreshData: ");
    }

    @Override
    public void AccountImage() {
        com.aliyun.iot.ble.util.Log.i(TAG, "   AccountImage   ");
    }

    @Override
    public void AccountName() {

    }

    @Override
    public void AccountPhone() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // Stored before posting to the UI thread, so a head tap sends the newest bean even while
        // the update below is still pending.
        this.userInfoBean = userInfoBean;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo != null) {
                    tv_login_name.setText(userInfo.userNick);
                }
                // Masking runs only for phones of 11 or more characters, which keeps substring(7,
                // 11) in range; shorter numbers leave the previous text.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.userPhone)
                        && userInfo.userPhone.length() >= 11) {
                    tv_login_phone.setText(userInfo.userPhone.substring(0, 3) + "****" +
                            userInfo.userPhone.substring(7, 11));
                }
            // The head portrait from the response is loaded center-cropped, with user_logo shown
            // when the load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.user_logo);

            Glide.with(getContext())
                    .load(userInfoBean.data.headPortrait)
                    .apply(options)
                    .into(cr_head_iv);
            }
        });

    }

    @Override
    public void getUserInfoSuccess(UserAccountIdentityQueryBean userAccountIdentityQueryBean) {
        /**
         * 当没有设置昵称时就展示手机号
         * 设置了就显示昵称
         */
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The avatar comes from mApp.userAccountIdentityQueryBean rather than from the
                    // parameter, and DiskCacheStrategy.DATA keeps the fetched source data on disk.
                    if(mApp.userAccountIdentityQueryBean.avatarUrl != null){
                        // 头像地址是加密的，需先解密
                        String decrypt2URL = AESUtiles.decrypt(
                                mApp.userAccountIdentityQueryBean.avatarUrl, "AES_KEY_PLACEHOLDER");
                        Glide.with(mActivity).load(decrypt2URL)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .error( mActivity.getDrawable( R.drawable.user_logo))
                        .into(cr_head_iv);
                    }
                    // The shown name is written back into mApp.userInfo.userNick, so onResume
                    // later shows the same text: the nickname when present, otherwise the phone.
                    if (!TextUtils.isEmpty(userAccountIdentityQueryBean.nickName)){
                        tv_login_name.setText(userAccountIdentityQueryBean.nickName);
                        mApp.userInfo.userNick = userAccountIdentityQueryBean.nickName;
                    }else{
                        tv_login_name.setText(userAccountIdentityQueryBean.phone);
                        mApp.userInfo.userNick = userAccountIdentityQueryBean.phone;
                    }

                    // The mask joins the first three characters of the response phone with the
                    // last four of userInfo.userPhone. A short or null phone throws here and lands
                    // in the catch, which only logs, so the earlier view changes stay in place.
                    tv_login_phone.setText(userAccountIdentityQueryBean.phone.substring(0, 3) + "****" +
                        userInfo.userPhone.substring(7, 11));
                }catch (Exception e){
                    UtilsLog.LOGE("MyAccountTabNewFragment.getUserInfoSuccess() error: " + e);
                }
            }
        });
    }

    @Override
    public void getUserINfoFailed(String error) {
        // Shows the presenter's error text as a toast, and the views keep their current content.
        ToastUtil.show(mActivity, error);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(MainAccountEvent mainAccountEvent){
        // Only tag 1 triggers a refetch. Removing the sticky event afterwards stops EventBus from
        // delivering it again on a later registration, while events with other tags stay sticky.
        if (mainAccountEvent.getMsgTag() == 1){
            com.aliyun.iot.ble.util.Log.i(TAG,"   AccountImage   ");
            try {
                presenter.getUserInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventBus.getDefault().removeStickyEvent(mainAccountEvent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: ");
        // EventBus throws if a subscriber registers twice, so the check guards a repeated attach;
        // because onUserEvent is sticky, a pending event is delivered as soon as registration
        // runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // 每次界面重新显示时刷新用户的信息
        if (null != mApp.userInfo && !TextUtils.isEmpty(mApp.userInfo.userPhone)
                && mApp.userInfo.userPhone.length() >= 11) {
            // Re-reads the shared userInfo, which getUserInfoSuccess may have updated with a new
            // nickname, after the 11-character guard that keeps the masking substrings in range.
            tv_login_name.setText( mApp.userInfo.userNick);
            tv_login_phone.setText(mApp.userInfo.userPhone.substring(0, 3) + "****" +
                    mApp.userInfo.userPhone.substring(7, 11));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Registration ends here rather than in onDetach, so onUserEvent can still fire until the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach: ");
    }
}
