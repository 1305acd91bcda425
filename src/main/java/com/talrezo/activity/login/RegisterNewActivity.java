/*
 * Registers an account by phone number or email. On start a privacy dialog must be accepted or the
 * screen closes. One shared TextWatcher on all four fields formats phone numbers into groups,
 * validates silently and toggles the OK button. "Get code" validates the address and asks
 * RegisterPresenter for a code, and a result code of 0 starts a countdown held in a static
 * CountDown so a new instance can resume it. OK re-validates and builds a JSON body for the
 * presenter, finishing on registerSuccessful. The agreement state is stored in AccountConfig, so
 * it outlasts this screen.
 */
package com.talrezo.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.RegisterPresenter;
import com.talrezo.base.mvp.view.RegisterView;
import com.talrezo.bean.RegisterBean;
import com.talrezo.fragment.dialog.PrivacyFragment;
import com.talrezo.netlib.config.AccountConfig;
import com.talrezo.utils.CountDown;
import com.talrezo.utils.EditTextUtiles;
import com.talrezo.utils.EmailUtils;
import com.talrezo.utils.MD5Utils;
import com.talrezo.utils.NetworkUtil;
import com.talrezo.utils.RegularUtil;
import com.xw.repo.XEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterNewActivity extends BaseMvpMvpActivity<RegisterPresenter, RegisterView> implements RegisterView, PrivacyFragment.PrivacyCallBack {
    private PrivacyFragment mPrivacyFragment;


    /**
     * One handler serves five views, branching on the clicked id.
     */
    @OnClick({R.id.btn_ok, R.id.tv_getVerifyCode, R.id.privacy, R.id.service_agreement, R.id.cbAgree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (checkPostData(1)) {
                    try {
                        doOnRegister();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_getVerifyCode:
                if (checkAddress()) {
                    try {
                        // Spaces are removed before the request, so a grouped "138 1234 5678" is
                        // sent as "13812345678".
                        presenter.getVerifyCode(reduUserNumber(etPrintName.getTrimmedString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.privacy://隐私声明
                toWeb("Privacy");
                break;
            case R.id.service_agreement://服务协议
                toWeb("Service_Agreement");
                break;
            case R.id.cbAgree:
                // The new box state is stored first, then checkRegister restyles the button from
                // that stored value.
                AccountConfig.setServiceAgreementPrivacy(cbAgree.isChecked());
                checkRegister();
                break;
        }
    }

    private void toWeb(String type) {
        Intent intent = new Intent(mContext, TermsOfServiceActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    /**
     * Reads the stored AccountConfig flag rather than the checkbox. When set, the button gets the
     * login drawable, white text and is clickable; otherwise it gets the normal drawable and a
     * fixed text colour and is not clickable.
     */
    public void checkRegister() {
        if (AccountConfig.getServiceAgreementPrivacy()) {
            btnSure.setBackgroundResource(R.drawable.btn_login_shape);
            btnSure.setTextColor(Color.WHITE);
            btnSure.setClickable(true);
        } else {
            btnSure.setBackgroundResource(R.drawable.btn_login_shape_normal);
            btnSure.setTextColor(Color.parseColor("#3bb58b"));
            btnSure.setClickable(false);
        }
    }

    /**
     * Any JSONException from the put calls propagates to onViewClicked, which prints it.
     */
    private void doOnRegister() throws JSONException {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.account_network_anomaly));
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast(getString(R.string.please_check_service));
            return;
        }
        String account = reduUserNumber(etPrintName.getTrimmedString());
        String password = etPrintPassword.getTrimmedString();
        String verityCode = etPrintIdentify.getTrimmedString();
        String ConfirmPassword = etPrintPasswordConfirm.getTrimmedString();

        // The confirmation is compared and a request built only when RegularUtil.checkDevPwd
        // accepts the password; otherwise nothing is sent.
        if (RegularUtil.checkDevPwd(password)) {
            if (!password.equals(ConfirmPassword)) {
                showToast(getString(R.string.password_is_not_the_same));
                return;
            }
            JSONObject postParms = new JSONObject();
            postParms.put("mobile", account);
            postParms.put("productName", "ColorSEE");
            // The body carries the result of MD5Utils.encrypt32, not the typed password.
            postParms.put("password", MD5Utils.encrypt32(password));
            postParms.put("secCode", verityCode);
            postParms.put("isoCode", IoTSmart.getCountry().isoCode);
            Log.e("RegisterDataLogin", IoTSmart.getCountry().isoCode);
            // authCode and platform are added only when the screen was opened with a non-empty
            // "wxcode" extra.
            if (wxcode != null && !wxcode.isEmpty()) {
                postParms.put("authCode", wxcode);
                postParms.put("platform", "wechat");
            }
            presenter.doOnRegister(postParms);
        }
    }

    private boolean checkPostData(int flag) {
        String account = etPrintName.getTrimmedString();
        if (TextUtils.isEmpty(account)) {
            if (flag == 1) {
                showToast(getString(R.string.account_null));
            }
            return false;
        } else if (!account.contains("@")) {//说明为手机号
            if (!checkPhone(account)) {
                return false;
            }
        } else {//是邮箱
            if (account.length() > 100) {
                if (flag == 1) {
                    showToast(getString(R.string.email_length_over));
                }
                return false;
            } else if (!EmailUtils.emailFormat(account)) {
                if (flag == 1) {
                    showToast(getString(R.string.not_valid_email));
                }
                return false;
            }
        }

        if (!checkPassword(etPrintPassword, flag))
            return false;
        if (!checkPassword(etPrintPasswordConfirm, flag))
            return false;
        return true;
    }

    /**
     * Uses the same address rules as checkPostData but always toasts and ignores the password
     * fields, because only the address is needed to request a code.
     */
    private boolean checkAddress() {
        String account = etPrintName.getTrimmedString();
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.account_null));
            return false;
        } else if (!account.contains("@")) {//说明为手机号
            if (!checkPhone(account)) {
                return false;
            }
        } else {//是邮箱
            if (account.length() > 100) {
                showToast(getString(R.string.email_length_over));
                return false;
            } else if (!EmailUtils.emailFormat(account)) {
                showToast(getString(R.string.not_valid_email));
                return false;
            }
        }
        return true;
    }

    /**
     * Spaces are stripped before matching, so a number grouped by changeUserNumber is tested as
     * plain digits.
     */
    private boolean checkPhone(String account) {
        String phoneNumber = reduUserNumber(account);
        if (!EmailUtils.getPhonePattern().matcher(phoneNumber).matches()) {
            showToast(getString(R.string.not_valid_phone));
            return false;
        }
        return true;
    }

    /**
     * Requires 6 to 20 trimmed characters inclusive; flag 1 also shows the matching toast.
     */
    private boolean checkPassword(XEditText etPassword, int flag) {
        String pwd = etPassword.getTrimmedString();

        if (TextUtils.isEmpty(pwd)) {
            if (flag == 1) {
                showToast(getString(R.string.password_null));
            }
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 20) {//密码长度要求6-20位
            if (flag == 1) {
                showToast(getString(R.string.password_length_over));
            }
            return false;
        }
        return true;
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
            String account = etPrintName.getTrimmedString();
            // Text matching the phone pattern is regrouped with spaces after the 3rd and 7th
            // characters.
            if (EmailUtils.getPhonePattern().matcher(account).matches()) {
                changeUserNumber(account);
            } else if (account.contains(" ") && account.length() > 13) {
                etPrintName.setText(reduUserNumber(account));
                etPrintName.setSelection(etPrintName.getTrimmedString().length());
            }

            String pwd = etPrintPassword.getTrimmedString();
            String pwdConfirm = etPrintPasswordConfirm.getTrimmedString();
            String code = etPrintIdentify.getTrimmedString();
            // The button is disabled while the account or either password is empty, or while
            // checkPostData(0) fails.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdConfirm) || !checkPostData(0)) {
                if (!isSure) {
                    isSure = true;
                    setClickable(false, btnSure);
                }
            } else {
                if (isSure) {
                    isSure = false;
                    setClickable(true, btnSure);
                }
            }
        }
    };

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_print_name)
    XEditText etPrintName;
    @BindView(R.id.et_print_password)
    XEditText etPrintPassword;
    @BindView(R.id.et_print_password_confirm)
    XEditText etPrintPasswordConfirm;
    @BindView(R.id.tv_register_pwdregist)
    TextView tv_register_pwdregist;
    @BindView(R.id.btn_ok)
    Button btnSure;
    /**
     * True means the button is currently set unclickable, so the watcher calls setClickable only
     * on a change.
     */
    boolean isSure = false;
    @BindView(R.id.et_print_identify)
    XEditText etPrintIdentify;
    @BindView(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.service_agreement)
    TextView service_agreement;

    private boolean canVeritySend = true;
    private String wxcode;

    /**
     * In seconds; startCDPhone multiplies it by 1000 for the CountDown.
     */
    private static final int CD_TIME = 60;//验证码倒计时时间
    /**
     * Static so a running countdown outlives this activity instance and a new instance can resume
     * it.
     */
    static CountDown cdPhone;

    @Override
    public int bindLayout() {
        return R.layout.activity_register_layout;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.register));
        setTooBarTitleColor();
        // A timer still running is resumed, which re-attaches its listeners to this instance's
        // label. A finished one is dropped.
        if (cdPhone != null) {
            if (cdPhone.isRunning) {
                startCDPhone();
            } else {
                cdPhone = null;
            }
        }
    }

    @Override
    public void doResume() {

    }

    @Override
    public void doBusiness(Context mContext) {
        Intent intent0 = getIntent();
        wxcode = intent0.getStringExtra("wxcode");
        setPasswordExceed(etPrintPassword);
        setPasswordExceed(etPrintPasswordConfirm);
        // The dialog opens on every start of this screen, since mPrivacyFragment starts null.
        checkPrivacy(); //弹出使用协议和隐私声明
        etPrintIdentify.addTextChangedListener(textWatcher);
        etPrintName.addTextChangedListener(textWatcher);
        etPrintPassword.addTextChangedListener(textWatcher);
        etPrintPasswordConfirm.addTextChangedListener(textWatcher);
        privacy.getPaint().setUnderlineText(true);
        service_agreement.getPaint().setUnderlineText(true);

        //设置晋正不能输入空格
        EditTextUtiles.setEditTextInhibitInputSpace(etPrintPasswordConfirm, etPrintPassword, etPrintName);
        // The code field blocks spaces and gets a limit of 6 through EditTextUtiles.
        EditTextUtiles.setEditTextInhibitInputSpaceMaxLengh(6, etPrintIdentify);
        // RegisterPresenter decides whether a code is needed. When the row is hidden the field is
        // emptied, so an empty secCode is sent.
        if (presenter.needVerifyCode()) {
            findViewById(R.id.lineWecsee).setVisibility(View.VISIBLE);//显示验证码栏
        } else {
            findViewById(R.id.lineWecsee).setVisibility(View.GONE);//不显示验证码栏
            etPrintIdentify.setText("");//验证码栏置为空
        }
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AccountConfig.setServiceAgreementPrivacy(isChecked);
                } else {
                    AccountConfig.setServiceAgreementPrivacy(false);
                }
            }
        });
        // Restores the stored agreement after the listener is attached, so the listener writes the
        // same value back.
        cbAgree.setChecked(AccountConfig.getServiceAgreementPrivacy());
    }

    @Override
    public RegisterPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        // Creates a presenter bound to this view only when none is held.
        return new RegisterPresenter(this);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvGetVerifyCode.setClickable(false);
        tvGetVerifyCode.setTextColor(getResources().getColor(R.color.black));
        // Whole seconds are shown with integer division: 42999 ms becomes "42s ".
        tvGetVerifyCode.setText((millisUntilFinished / 1000) + "s " + getString(R.string.upgrade_try));
    }

    @Override
    public void onFinish() {
        tvGetVerifyCode.setText(getString(R.string.get_identify));
        tvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_color));
        tvGetVerifyCode.setBackgroundResource(R.drawable.textview_shape);
        tvGetVerifyCode.setClickable(true);
    }

    @Override
    public void registerSuccessful() {
        finish();
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getVeritySuccess(RegisterBean registerBean) {
        Log.e("RegisterDataVerify", "   obtain   " + registerBean.toString());
        // Only code 0 starts the countdown; every other code, listed or not, only toasts the
        // server message.
        switch (registerBean.code) {
            case 0:
                showToast(registerBean.msg);
                startCDPhone();
                break;
            case 1006:
            case 1009:
            case 1010:
            case 1013:
            case 1016:
            case 1025:
            case 1026:
            case 1027:
                showToast(registerBean.msg);
                break;
            default:
                showToast(registerBean.msg);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the text in 3-4-4 groups. For "13812345678", once 4 characters are kept a space is
     * inserted before the 4th, giving "138 1", and the same happens at 9, ending as "138 1234
     * 5678".
     */
    private void changeUserNumber(String nameStr) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < nameStr.length(); i++) {
            // Characters at original indexes 3 and 8 are kept even when they are spaces, so an
            // already grouped number keeps its separators and no second space is inserted.
            if (i == 3 || i == 8 || nameStr.charAt(i) != ' ') {
                str.append(nameStr.charAt(i));
                if (str.length() == 4 || str.length() == 9) {
                    if (str.charAt(str.length() - 1) != ' ') {
                        str.insert(str.length() - 1, ' ');
                    }
                }
            }
        }
        etPrintName.setText(str.toString());
        etPrintName.setSelection(etPrintName.getTrimmedString().length());
    }

    /**
     * Removes every space. It returns null, not an empty string, when nothing is left.
     */
    private String reduUserNumber(String name) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            if (' ' != name.charAt(i)) {
                str.append(name.charAt(i));
            }
        }
        if (str.length() > 0) {
            return str.toString();
        }
        return null;
    }

    /**
     * The null guard shows at most one dialog per instance. It is not cancelable, so the user must
     * answer through onSelectBack.
     */
    private void checkPrivacy() {
        if (mPrivacyFragment == null) {
            mPrivacyFragment = PrivacyFragment.newInstance("Privacy");
            mPrivacyFragment.setCallBack(this);
            mPrivacyFragment.show(getSupportFragmentManager(), "service");
            mPrivacyFragment.setCancelable(false);
            mPrivacyFragment.setShowsDialog(false);
        }
    }

    @Override
    public void onSelectBack(boolean isAgree) {
        // Agreeing ticks the box, whose listener stores the flag; declining closes registration.
        if (isAgree) {
            cbAgree.setChecked(isAgree);
        } else {
            finish();
        }
    }

    /**
     * A new CountDown of CD_TIME * 1000 ms in 1000 ms steps is made and started only when none
     * exists. Listeners are always set, so a resumed timer updates this instance's label.
     */
    private void startCDPhone() {
        Log.e(TAG, "startCD: " + cdPhone);
        if (cdPhone == null) {
            cdPhone = new CountDown(CD_TIME * 1000, 1000, "bind");
            cdPhone.start();
        }
        // Each step shows the value l in parentheses after the "get again" text.
        cdPhone.setOnTimeContinueListener(l -> {
            canVeritySend = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvGetVerifyCode.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ic_verity_send_disable), null, null, null);
            } else {
                tvGetVerifyCode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_verity_send_disable), null, null, null);
            }
            tvGetVerifyCode.setText(getString(R.string.usercenter_bind_verity_get_again) + "(" + l + ")");
            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.tab_text));
        });
        // On timeout the static reference is cleared, so the next successful request starts a
        // fresh timer.
        cdPhone.setOnTimeOutListener(() -> {
            canVeritySend = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvGetVerifyCode.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ic_verity_send_disable), null, null, null);
            } else {
                tvGetVerifyCode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_verity_send_disable), null, null, null);
            }
            tvGetVerifyCode.setText(getString(R.string.usercenter_bind_verity_get));
            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.main2));
            cdPhone = null;
        });
    }
}
