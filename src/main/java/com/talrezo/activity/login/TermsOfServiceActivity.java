/*
 * Shows either the service agreement or the privacy policy, choosing the title and the body text
 * together from the "type" string in the start bundle.
 */
package com.talrezo.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;

/**
 * 用户协议 / 隐私政策，由 "type" 参数决定（"Service_Agreement" 或 "Privacy"）。
 */
public class TermsOfServiceActivity extends BaseActivity {

    private String type;

    @Override
    public int bindLayout() {
        return R.layout.activity_terms_of_service;
    }

    @Override
    public void initParms(Bundle parms) {
        // A null bundle or an absent key leaves type null.
        type = parms == null ? null : parms.getString("type");
    }

    @Override
    public void initView(View view) {
        // Calling equals on the literal needs no null check on type; any value other than
        // "Service_Agreement", null included, shows the privacy texts.
        boolean agreement = "Service_Agreement".equals(type);
        setTooBarTitle(getString(agreement ? R.string.service_agreement : R.string.privacy_policy));
        ((TextView) view.findViewById(R.id.tv_terms_content)).setText(agreement ? R.string.service_agreement_content : R.string.privacy_content);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void doResume() {
    }
}
