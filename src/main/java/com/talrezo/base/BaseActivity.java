/*
 * Base activity whose onCreate runs a fixed setup order for subclasses: it reads the screen size,
 * passes the extras to initParms, inflates the bindLayout view, binds it with ButterKnife and
 * registers with AppManager. Then it calls the toolbar, dialog, initView and doBusiness hooks, and
 * finally the status-bar step. onDestroy closes the dialogs, disposes subscriptions, unregisters
 * and destroys ImmersionBar.
 */
package com.talrezo.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.talrezo.common.AppManager;

/**
 * @describe 界面的View继承的Activity
 **/
public abstract class BaseActivity extends BaseActivityDialog implements LogicService {
    public int mScreenWidth;//屏幕宽度
    public int mScreenHeight;//屏幕高度
    /**
     * Read only at the end of onCreate, so setImmersionBarEnabled(false) has to run before then,
     * for example from initView or doBusiness, to skip steepStatusBar.
     */
    boolean immersionBarEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //获取手机屏幕宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        // getExtras returns null when the intent has no extras, so initParms must accept null.
        initParms(getIntent().getExtras());
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContextView = LayoutInflater.from(mContext).inflate(bindLayout(), null);
        setContentView(mContextView);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        getClass().getSimpleName();
        setToolBarUp();
        setToolbarColor();
        initDialog();
        initView(mContextView);
        doBusiness(this);
        if (isImmersionBarEnabled()) {
            steepStatusBar();
        }
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return immersionBarEnabled;
    }

    @Override
    protected void setImmersionBarEnabled(Boolean immersionBarEnabled) {
        this.immersionBarEnabled = immersionBarEnabled;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        closeLoadDialog();
        unDisposable();
        AppManager.getAppManager().finishActivity(this);
        ImmersionBar.with(this).destroy();
    }
}
