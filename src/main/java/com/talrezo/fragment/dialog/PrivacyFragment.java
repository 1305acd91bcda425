/*
 * Shows a centred, title-less dialog with the privacy text and agree and disagree buttons, and
 * reports the user's choice through a PrivacyCallBack. newInstance stores the type in the
 * arguments, and onCreateView reads it back to pick the title and to pass it on when the title
 * opens the terms screen. Agreeing saves the consent flag before the callback runs; disagreeing
 * saves nothing.
 */
package com.talrezo.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aliyun.iot.ilop.demo.page.ilopmain.views.AlignTextView;
import com.jalrebex.android.R;
import com.talrezo.activity.login.TermsOfServiceActivity;
import com.talrezo.netlib.config.AccountConfig;

public class PrivacyFragment extends DialogFragment implements View.OnClickListener {
    /**
     * When non-null, newInstance returns this object as is, so the type it is given is then
     * ignored.
     */
    public static PrivacyFragment mNewInstance;

    private String type;
    private Window mWindow;
    protected PrivacyCallBack mCallBack;
    AlignTextView altv_msg;
    View mRootView;

    private TextView mtvTitle;



    public  void  setCallBack(PrivacyCallBack mCallBack){
        this.mCallBack =mCallBack;
    }
    /**
     * Builds a fragment carrying type under "type", unless mNewInstance is already set.
     */
    public static  PrivacyFragment newInstance(String type) {
        PrivacyFragment instance = mNewInstance;
        if(null == instance){
            instance = new  PrivacyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            instance.setArguments(bundle);
        }

        return instance;
    }

    /**
     * create fragment-specific view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog title bar before the view is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mRootView = inflater.inflate(R.layout. privacy_fragment , null);
        // Arguments are only set by newInstance, so a fragment built without it fails here.
        type = getArguments().getString("type");
        initView();
         return mRootView;
    }


    /**
     * generate fragment-specific view
     */
    private void initView() {
        mRootView.findViewById(R.id.disagree).setOnClickListener(this);
        mRootView.findViewById(R.id.agree).setOnClickListener(this);
        mtvTitle  = (TextView)mRootView.findViewById(R.id.privacy_title);
        altv_msg  = (AlignTextView)mRootView.findViewById(R.id.altv_msg);
        // Full-width characters in the text are mapped to ASCII so the aligned text measures
        // evenly.
        String someRealContent  = ToDBC(getResources().getString(R.string.privacy_content));
        altv_msg.setText(someRealContent);
        // Any other type keeps the title text from the layout.
        if("Service_Agreement".equals(type)){
            mtvTitle.setText(getString(R.string.service_agreement));
        }

        mtvTitle.setOnClickListener(this);
        mRootView.findViewById(R.id.privacy_title).setOnClickListener(this);
        mRootView.findViewById(R.id.service_agreement).setOnClickListener(this);
    }

    /**
     * Maps Unicode full-width forms to half-width ones: the ideographic space (12288) becomes a
     * plain space, and each char strictly between 65280 and 65375 drops by 65248. For example,
     * full-width 'Ａ' (65313) becomes 65 ('A'). Other characters are left unchanged.
     */
    public String ToDBC(String input)
    {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++)
        {
            if (c[i] == 12288)
            {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375){
                c[i] = (char) (c[i] - 65248);
            }

        }
        return new String(c);
    }

    @Override
    public void onStart() {

        super.onStart();

        mWindow = getDialog().getWindow();
        // The transparent window background lets only the layout's own background show.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setWindowAnimations(R.style.menu_animation);
        WindowManager.LayoutParams p = mWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // The width matches the full screen width in pixels, with the window centred vertically.
        p.width = getResources().getDisplayMetrics().widthPixels;
        mWindow.setAttributes(p);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.disagree:
                if(mCallBack != null) {
                    mCallBack.onSelectBack(false);
                }

                dismiss();
                break;
            case R.id.agree:
                // Consent is stored before the callback, so the callback can already read it as
                // granted.
                AccountConfig.setServiceAgreementPrivacy(true);
                if(mCallBack != null) {
                    mCallBack.onSelectBack(true);
                }
                dismiss();
                break;

            case R.id.privacy_title:
                 Intent it = new Intent(getActivity(), TermsOfServiceActivity.class);
                 // A null type starts the screen with no "type" extra.
                 if(type != null) {
                     it.putExtra("type", type);
                 }
                startActivity(it);
                break;

            case R.id.service_agreement:
                 Intent it_service = new Intent(getActivity(), TermsOfServiceActivity.class);
                 // This link always opens the service agreement, whatever this dialog's type is.
                 it_service.putExtra("type", "Service_Agreement");
                startActivity(it_service);
                break;
            default:
                break;

        }
    }

    public  interface  PrivacyCallBack{
        void  onSelectBack(boolean isAgree);
    }
}
