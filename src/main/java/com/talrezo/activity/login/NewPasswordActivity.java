/*
 * Lets a user set a new password after verification. The account and verification code arrive as
 * intent extras, and the single password field is checked on every edit to switch the OK button on
 * or off. A click re-checks the field and sends the account, code and trimmed password to
 * ModifyPasswordPresenter. On success a sticky UserEvent("modify") is posted, the login screen
 * opens and this screen closes.
 */
package com.talrezo.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ilop.demo.page.ilopmain.eventbus.UserEvent;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.ModifyPasswordPresenter;
import com.talrezo.base.mvp.view.ModifyPasswordView;
import com.talrezo.utils.EditTextUtiles;
import com.talrezo.utils.NetworkUtil;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

public class NewPasswordActivity extends BaseMvpMvpActivity<ModifyPasswordPresenter, ModifyPasswordView> implements ModifyPasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_sure_password)
    XEditText etSurePassword;
    @BindView(R.id.btn_ok)
    Button btnSure;
    /**
     * Records the state the button was last set to: true means unclickable. setClickable therefore
     * runs only when validity flips, not on every keystroke.
     */
    boolean isSure = false;
    private String account;
    /**
     * initParms overwrites this with the "verify" extra, which becomes null if the intent lacks
     * it.
     */
    private String verify = "";

    @OnClick({ R.id.btn_ok})
    public void onViewClicked() {
        // flag 1 makes the check toast the reason it fails before anything is sent.
        if (checkPassword(etSurePassword, 1)) {
            doOnNewPassword(account);
        }
    }

    /**
     * 修改密码
     */
    private void doOnNewPassword(String account) {
        // The connectivity check comes before reading the field, so nothing reaches the presenter
        // while offline.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        String pwd = etSurePassword.getTrimmedString();
        presenter.doOnNewPassword(account,verify,pwd);
    }

    /**
     * Accepts 6 to 20 trimmed characters inclusive: 5 fails, 6 and 20 pass, 21 fails. flag 0
     * validates silently for the text watcher, and flag 1 also shows a toast.
     */
    private boolean checkPassword(XEditText etPassword, int flag) {
        String pwd = etPassword.getTrimmedString();

        if (TextUtils.isEmpty(pwd)) {
            if (flag == 1) {
                showToast(getString(R.string.password_null));
            }
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 20) {
            if (flag == 1) {
                showToast(getString(R.string.password_length_over));
            }
            return false;
        }
        return true;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_new_layout;
    }

    @Override
    public void initParms(Bundle parms) {
        verify = getIntent().getStringExtra("verify");
        account = getIntent().getStringExtra("account");

    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.modify_password));

    }


    @Override
    public void doBusiness(Context mContext) {
        setPasswordExceed(etSurePassword);
        etSurePassword.addTextChangedListener(textWatcher);
        //设置晋正不能输入空格
        EditTextUtiles.setEditTextInhibitInputSpace(etSurePassword);
    }

    @Override
    public ModifyPasswordPresenter getPresenter() {
        if(presenter!=null)
        {
            return presenter;
        }
        // Builds a new presenter only when none is held yet.
        return new ModifyPasswordPresenter();
    }

    @Override
    public void modifyPasswordSucceeful() {
        // Posted sticky so a subscriber that registers after this screen finishes still receives
        // it.
        EventBus.getDefault().postSticky(new UserEvent("modify"));
        Intent intent=new Intent(this, OALoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void doResume() {

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses flag 0 so typing never raises toasts, only updates the button.
            if (checkPassword(etSurePassword, 0)) {
                if (isSure) {
                    isSure = false;
                    setClickable(true, btnSure);
                }
            } else {
                if (!isSure) {
                    isSure = true;
                    setClickable(false, btnSure);
                }
            }
        }
    };
}
