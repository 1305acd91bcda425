/*
 * Shows the card operator's web page for one 4G card inside a WebView. The iccid comes from the
 * intent, and the user id from the signed-in account. Both go into the page address. The progress
 * bar follows page loading. Back steps through the page's history before closing the screen. The
 * WebView is destroyed with the activity.
 */
package com.talrezo.activity.card;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;
import com.utils.UtilsLog;

/**
 * The 4G card's page (usage, data packages, top-up) at the card operator, for the iccid the
 * settings hub or the device card passes (extras device and iccid), opened as the signed-in user.
 * The page is the one Buy4gDataActivity opens; here it stays open, with a progress bar while it
 * loads, and back steps through its history first.
 */
public class CardMessageActivity extends BaseActivity {
    @BindView(R.id.web_buy_4g)
    WebView web_buy_4g;
    @BindView(R.id.web_progress_bar)
    ProgressBar web_progress_bar;

    private String iccid;

    @Override
    public void initParms(Bundle parms) {
        // Read from the activity's intent, not from the passed bundle.
        iccid = getIntent().getStringExtra("iccid");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_card_message;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("4G流量");
        setRightTextHint(true);
        WebSettings webSettings = web_buy_4g.getSettings();
        // The page needs JavaScript and DOM storage to render and keep state.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of opening a
        // browser.
        web_buy_4g.setWebViewClient(new WebViewClient());
        web_buy_4g.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                web_progress_bar.setProgress(newProgress);
                // The bar hides at 100 and reappears when a new page starts loading.
                web_progress_bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        UserInfo user = LoginBusiness.getUserInfo();
        // Without a signed-in user or an iccid, nothing loads and a toast tells the user.
        if (user == null || user.userId == null || iccid == null || iccid.isEmpty()) {
            showToast("无法获取流量卡信息");
            return;
        }
        // The iccid and user id are added unencoded; page=6 selects the page the operator serves.
        String url = "https://ssc.combmobile.com/h5/website/page?enterpriseId=YOUR_ENTERPRISE_ID&iccid="
                + iccid + "&page=6&userId=" + user.userId;
        UtilsLog.LOGE("url = " + url);
        web_buy_4g.loadUrl(url);
    }

    @Override
    public void doResume() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is history; otherwise the activity handles
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_buy_4g.canGoBack()) {
            web_buy_4g.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class finishes tearing down.
        web_buy_4g.destroy();
        super.onDestroy();
    }
}
