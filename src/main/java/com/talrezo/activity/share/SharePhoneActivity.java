/*
 * Shares the device passed under "dataBean" with another user found by phone number. The search
 * button checks for 11 characters, then asks the presenter to look the number up;
 * getUserInfoSuccess stores the result and shows the user's name and avatar. The share button
 * sends that user's identityId and the device's devNo to the presenter, and shareSuccess closes
 * the screen. Presenter callbacks post their view changes with runOnUiThread.
 */
package com.talrezo.activity.share;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SharePhonePresenter;
import com.talrezo.base.mvp.view.SharePhoneView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;
import com.talrezo.netlib.utils.AESUtiles;
import com.talrezo.utils.ToastUtil;

public class SharePhoneActivity extends BaseMvpMvpActivity<SharePhonePresenter, SharePhoneView> implements SharePhoneView {

    /**
     * Device from the launching screen; sharing is skipped while this is null.
     */
    private DeviceInfoNewBean.DataBean dataBean;

    @Override
    public void initParms(Bundle parms) {

        dataBean = (DeviceInfoNewBean.DataBean) parms.getSerializable("dataBean");


    }

    @Override
    public void initView(View view) {

        setTooBarTitle("分享");

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_phone;
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void doResume() {

    }


    @Override
    public SharePhonePresenter getPresenter() {
        if (null == presenter) {
            presenter = new SharePhonePresenter(this);
        }
        return presenter;
    }


    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.iv_user_head)
    AppCompatImageView iv_user_head;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tv_user_name;
    @BindView(R.id.layout_user_info)
    ConstraintLayout layout_user_info;

    @OnClick({R.id.btn_search_user, R.id.btn_share})
    public void onViewClicked(View view) {
        // Called before the switch, so it applies to both the search and the share button.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_search_user:

                // Only the length is checked: "12345678901" passes, and so would any 11
                // characters, letters or spaces included.
                if (edit_phone.getText().toString().length() != 11) {
                    ToastUtil.show(mContext, "请输入正确的手机号");
                    return;
                }
                presenter.getUserInfoByPhone(edit_phone.getText().toString());
                break;
            case R.id.btn_share:
                // Both must be set, so share does nothing until a search has succeeded.
                if (null != dataBean && null != userAccountIdentityQueryBean) {

                    presenter.shareDevice(userAccountIdentityQueryBean.identityId, dataBean.devNo);
                }
                break;
        }
    }

    /**
     * Last user found, set by getUserInfoSuccess; a later failed search leaves it unchanged.
     */
    private UserAccountIdentityQueryBean userAccountIdentityQueryBean;

    @Override
    public void getUserInfoSuccess(UserAccountIdentityQueryBean nuserAccountIdentityQueryBean) {
        // Stored before the view update is posted, so the share button can use it even before the
        // user card appears.
        this.userAccountIdentityQueryBean = nuserAccountIdentityQueryBean;

        runOnUiThread(()->{
            layout_user_info.setVisibility(View.VISIBLE);
            // Name falls back from nickName to loginName to phone, taking the first non-empty one;
            // an empty nickName with loginName "ab" shows "ab".
            if (!TextUtils.isEmpty(nuserAccountIdentityQueryBean.nickName)) {
                tv_user_name.setText(nuserAccountIdentityQueryBean.nickName);
            } else {
                if (!TextUtils.isEmpty(nuserAccountIdentityQueryBean.loginName)) {
                    tv_user_name.setText(nuserAccountIdentityQueryBean.loginName);
                } else {

                    tv_user_name.setText(nuserAccountIdentityQueryBean.phone);
                }

            }
            if (!TextUtils.isEmpty(nuserAccountIdentityQueryBean.avatarUrl)) {
                // The avatar URL arrives encrypted and is decrypted with AESUtiles before loading;
                // an empty value leaves the image view as it was.
                String avatarUrl = AESUtiles.decrypt(nuserAccountIdentityQueryBean.avatarUrl, "<AES_KEY_PLACEHOLDER>");
                // Crops to the centre, then to a circle, and shows user_logo if the load fails.
                Glide.with(SharePhoneActivity.this)
                        .load(avatarUrl)
                        .centerCrop()
                        .circleCrop()
                        .error(getDrawable(R.drawable.user_logo))
                        .into(iv_user_head);
            }
        });

    }

    @Override
    public void getUserInfoFailed() {

        runOnUiThread(()-> ToastUtil.show(mContext,"查找失败"));
    }

    @Override
    public void shareSuccess() {
        runOnUiThread(()->ToastUtil.show(mContext,"分享成功"));
        // finish is called directly on the calling thread, not inside the posted runnable.
        finish();
    }

    @Override
    public void shareFailed(String errorMessage) {
        runOnUiThread(()-> ToastUtil.show(mContext,errorMessage));
    }
}
