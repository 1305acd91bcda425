/*
 * Screen for the user's profile: head picture, nickname and phone. A new head is chosen from the
 * gallery and uploaded, and then the user info is queried again. That answer carries the head
 * address, which is then saved to the account and announced to the other screens. A nickname
 * change is sent through the presenter. Once it succeeds, the same value is written into both
 * account objects held by mApp, and into the cloud account. Presenter answers can arrive off the
 * main thread, so the callbacks switch to it before touching views.
 */
package com.talrezo.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AccountContPresenter;
import com.talrezo.base.mvp.view.AccountContView;
import com.talrezo.bean.HeadInfoBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.UpdateUserbean;
import com.talrezo.bean.UserInfoBean;
import com.talrezo.common.view.CircularImage;
import com.talrezo.event.MainAccountEvent;
import com.talrezo.utils.GlideEngine;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 个人信息：头像（从相册选择后上传）、昵称（修改）、手机号。
 */
public class AccountContActivity extends BaseMvpMvpActivity<AccountContPresenter, AccountContView> implements AccountContView {

    private CircularImage ivHead;
    private TextView tvNick;
    private TextView tvPhone;
    /**
     * Holds the value the dialog accepted before the request is sent; updateUserSuccess shows this
     * field, not the server's answer.
     */
    private String nickName;
    /**
     * 上传头像后重新查询用户信息，拿到新头像地址再同步给账号
     */
    private boolean headUploaded;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_cont;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.account_info));
        ivHead = view.findViewById(R.id.iv_account_head);
        tvNick = view.findViewById(R.id.tv_account_nick);
        tvPhone = view.findViewById(R.id.tv_account_phone);
        // The whole head row is tappable, not only the image.
        view.findViewById(R.id.ll_account_head).setOnClickListener(v -> chooseHead());
        view.findViewById(R.id.ll_account_nick).setOnClickListener(v ->
                showEditDialog(getString(R.string.account_nick), nickName, v1 -> {
                    // The dialog's input field is looked up from the dialog each time, because the
                    // base class owns and rebuilds it.
                    EditText editText = getDialog().findViewById(R.id.et_dialog_note);
                    String input = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        showToast(getString(R.string.edit_isempty));
                        return;
                    }
                    dismissDialog();
                    // Stored before the request so the success callback can show and save it.
                    nickName = input;
                    try {
                        presenter.updateUserNikeName(input);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void doBusiness(Context mContext) {
        if (mApp.userInfo != null) {
            nickName = mApp.userInfo.userNick;
            tvPhone.setText(mApp.userInfo.userPhone);
        }
        // A non-empty nickname from the identity query wins over the one in userInfo.
        if (mApp.userAccountIdentityQueryBean != null && !TextUtils.isEmpty(mApp.userAccountIdentityQueryBean.nickName)) {
            nickName = mApp.userAccountIdentityQueryBean.nickName;
        }
        tvNick.setText(nickName);
        try {
            // Fetches the current head picture; getUserInfoSuccess loads it.
            presenter.getUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doResume() {
    }

    private void chooseHead() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .buildLaunch(R.id.fl_account_picture, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An upload needs the identity id, so nothing is sent until the identity
                        // query has filled it.
                        if (result.isEmpty() || mApp.userAccountIdentityQueryBean == null) {
                            return;
                        }
                        try {
                            presenter.updateheadPort(result.get(0).getRealPath(), mApp.userAccountIdentityQueryBean.identityId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        // No data or no head address leaves the current picture, and the upload flag stays set for
        // the next answer.
        if (data.data == null || TextUtils.isEmpty(data.data.headPortrait)) {
            return;
        }
        runOnUiThread(() -> loadHead(data.data.headPortrait));
        // The flag is cleared first, so later info queries only reload the picture and do not save
        // the address again.
        if (headUploaded) {
            headUploaded = false;
            presenter.modifyUserHeadUrl(data.data.headPortrait);
            // the 我的 tab reloads the account, and with it the new head
            MainAccountEvent reload = new MainAccountEvent();
            reload.setMsgTag(1);
            // Sticky, so a subscriber that registers after this post still receives it.
            EventBus.getDefault().postSticky(reload);
        }
    }

    @Override
    public void upLoadHeadSuccess(HeadInfoBean data) {
        // Set before the new query, so its answer is treated as the result of this upload.
        headUploaded = true;
        runOnUiThread(() -> {
            try {
                presenter.getUserInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadHead(String headImgUrl) {
        Glide.with(this).load(headImgUrl).error(R.drawable.user_logo).into(ivHead);
    }

    @Override
    public void updateUserSuccess(UpdateUserbean userbean) {
        runOnUiThread(() -> {
            // Both account objects are updated as well, so other screens reading mApp show the new
            // nickname without a reload.
            tvNick.setText(nickName);
            if (mApp.userInfo != null) {
                mApp.userInfo.userNick = nickName;
            }
            if (mApp.userAccountIdentityQueryBean != null) {
                mApp.userAccountIdentityQueryBean.nickName = nickName;
                // the cloud account keeps its own nickname, the one the 我的 tab reads after a sign-in
                new IotRequestUtil(this).iotxAccountModifyAccount("AccountContActivity", nickName, this);
            }
        });
    }

    @Override
    public void upLogSuccess(SettingBaseBean userbean) {
    }

    @Override
    public void onLogOut() {
    }

    @Override
    public AccountContPresenter getPresenter() {
        // Reuses the presenter once the base class has one; otherwise it builds a new one for this
        // view.
        if (presenter != null) {
            return presenter;
        }
        return new AccountContPresenter(this);
    }
}
