/*
 * Base activity that connects a shared toolbar layout to overridable click hooks and adds helpers
 * for status bar colour, full-screen mode, toasts, click throttling, window sizing and RxJava
 * subscription tracking. setToolBarUp looks up the toolbar's child views by id, caches them in
 * fields and attaches listeners. Those listeners forward to empty or default methods
 * (setbackClick, onRightClick, onRightClickEd, onCloud_playback, onCard_playback) that subclasses
 * override. Most setters below use those cached fields, so setToolBarUp must run after the content
 * view is set and before they are called. attachBaseContext wraps the base context with the app's
 * chosen language.
 */
package com.talrezo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jalrebex.android.R;
import com.talrezo.common.view.CircularImage;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.ToastUtil;
import com.talrezo.utils.language.LanguageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 带标题栏的基础Activity
 */

public abstract class BaseActvityInitView extends SupportActivity {

    /**
     * Uses the runtime subclass's simple name, not this base class's name.
     */
    public String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public View mContextView = null;
    /**
     * setToolbarColor reads this flag; when it is false, no status bar or toolbar colour is
     * applied.
     */
    public boolean isSetTitleBarColor = true;
    /**
     * Bound to the main looper so show() can post toasts from background threads.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public LinearLayout llLeft, llRight, ll_title;
    public TextView tvTitle, tvRight;
    public Toolbar toolbar;

    public CircularImage ivBack;
    public AppCompatToggleButton ivRight;
    public AppCompatToggleButton tv_message;
    public Button card_playback;
    public Button cloud_playback;

    /**
     * Assigned only in setToolBarUp. setTitleBarVisible and setTooBarTitleColor need it to be
     * non-null, so they need a layout with R.id.toolbar.
     */
    View toolbarView;

    /**
     * 设置标题栏显示、隐藏
     */
    public void setTitleBarVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the layout also gives back the toolbar's space.
        if (isVisible) {
            toolbarView.setVisibility(View.VISIBLE);
        } else {
            toolbarView.setVisibility(View.GONE);
        }
    }

    public void setToolBarUp() {
        // The child views are looked up only when the toolbar exists; otherwise every toolbar
        // field stays null. When the toolbar is present, each listed id must exist in it, or the
        // listener calls below fail.
        toolbarView = findViewById(R.id.toolbar);
        if (null != toolbarView) {
            tv_message = findViewById(R.id.tv_message);
            llLeft = (LinearLayout) findViewById(R.id.ll_left_title);
            llRight = (LinearLayout) findViewById(R.id.ll_right_title);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            ivBack = (CircularImage) findViewById(R.id.iv_back);
            cloud_playback = (Button) findViewById(R.id.cloud_playback);
            card_playback = (Button) findViewById(R.id.card_playback);
            ll_title = (LinearLayout) findViewById(R.id.ll_title);
            ivRight = (AppCompatToggleButton) findViewById(R.id.iv_right);
            // On each check change, the label switches between two fixed strings. The new state is
            // then passed to onRightClickEd.
            ivRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ivRight.setText(isChecked ? "\u522a\u9664" : "\u7ba1\u7406");
                    if (isChecked) {
                        ivRight.setText("\u522a\u9664");
                    } else {
                        ivRight.setText("\u7ba1\u7406");
                    }
                    onRightClickEd(isChecked);
                }
            });
            tvRight = (TextView) findViewById(R.id.tv_right);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text and its container both route to onRightClick, so a tap on either
                    // one acts the same.
                    BaseActvityInitView.this.onRightClick();
                }
            });
            llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActvityInitView.this.onRightClick();
                }
            });
            llLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Its default implementation finishes the activity; override setbackClick to
                    // change what back does.
                    BaseActvityInitView.this.setbackClick();
                }
            });
            cloud_playback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActvityInitView.this.onCloud_playback();
                }
            });
            card_playback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActvityInitView.this.onCard_playback();
                }
            });
        }
    }

    /**
     * 设置后退按钮显示隐藏
     */
    public void setBackHint(boolean hide) {
        // Hiding both the container and the icon keeps the empty container from taking up space or
        // receiving taps.
        if (hide) {
            llLeft.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
        } else {
            llLeft.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右上角图片显示、隐藏
     */
    public void setRightHint(boolean hide) {
        // Hides the container and both right widgets; setRightTextHint below leaves ivRight
        // untouched.
        if (hide) {
            llRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else {
            llRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setIvRight(boolean hide) {
        if (hide) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    public void setRightBackGroundText(String text) {
        // textOff is the label shown while unchecked. Setting the current text as well makes the
        // change visible without waiting for a toggle.
        ivRight.setTextOff(text);
        ivRight.setText(text);
    }

    public void setRightBackGroundTextColor(int textColor) {
        ivRight.setTextColor(textColor);
    }

    public void setRightBackGroundTextOn(String text) {
        // Only the checked label is stored; the visible text is unchanged until the button is
        // checked.
        ivRight.setTextOn(text);
    }

    /**
     * 设置右上角文本显示、隐藏
     */
    public void setRightTextHint(boolean hide) {
        if (hide) {
            llRight.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else {
            llRight.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 后退监听
     */
    public void setbackClick() {
        finish();
    }

    /**
     * 右上角点击事件
     */
    public void onRightClick() {

    }


    /**
     * card_playback点击事件
     */
    public void onCard_playback() {

    }

    /**
     * cloud_playback点击事件
     */
    public void onCloud_playback() {


    }

    /**
     * 右上角切换按钮选中状态变化事件
     */
    public void onRightClickEd(boolean mIsManage) {

    }

    /**
     * 设置右边文本信息
     */
    public void setTvRight(String right) {
        tvRight.setText(right);
    }

    /**
     * 设置Message显示、隐藏
     */
    public void setTvMessageVisible(boolean btnvis) {
        // false means GONE, not INVISIBLE.
        tv_message.setVisibility(btnvis ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右边文本字体颜色
     */
    public void setTvRightColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * 设置右边文本是否可以点击
     */
    public void setTvRightEnable(boolean clickable) {
        // Disabled views don't deliver clicks, and both views carry the onRightClick listener, so
        // both are switched.
        llRight.setEnabled(clickable);
        tvRight.setEnabled(clickable);
    }

    /**
     * 设置后退button是否可点击
     */
    public void setBackEnable(boolean clickable) {
        llLeft.setEnabled(clickable);
    }

    /**
     * 设置右图
     */
    public void setRightBackGround(int resId) {
        // -1 is the sentinel for "keep the current background".
        if (resId != -1)
            ivRight.setBackgroundResource(resId);
    }

    /**
     * 设置Title标题
     */

    public void setTooBarTitle(String title) {
        // Showing the text title hides the button-style title group and the message toggle;
        // showTooBarButtnTitle does the reverse.
        tvTitle.setVisibility(View.VISIBLE);
        ll_title.setVisibility(View.GONE);
        tv_message.setVisibility(View.GONE);
        tvTitle.setText(title);
    }

    /**
     * 设置Title标题背景
     */

    public void setTooBarTitleColor() {
        toolbarView.setBackgroundResource(R.color.translucent_all);
    }


    /**
     * 显示按钮式标题
     */

    public void showTooBarButtnTitle() {
        tv_message.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        ll_title.setVisibility(View.VISIBLE);
    }

    public void needToolbarColor(boolean needToolbarColor) {
        isSetTitleBarColor = needToolbarColor;
    }

    public void setToolbarColor() {
        // Uses the app's standard title bar colour.
        setToolbarColor(R.color.titlebar_color);
    }

    public void setToolbarColor(int resid) {
        // 设置状态栏颜色与深色字体，有toolbar时同时设置toolbar背景
        if (isSetTitleBarColor) {

            // The toolbar is looked up lazily and cached. This is separate from toolbarView,
            // though both come from the same id.
            if (null == toolbar) {
                toolbar = (Toolbar) findViewById(R.id.toolbar);
            }
            if (null != toolbar) {
                // titleBar(toolbar) lets the library offset the toolbar below the status bar.
                // statusBarDarkFont requests dark status bar icons and passes 0.2f as the
                // library's alpha argument. The toolbar background is then set to the same colour.
                ImmersionBar.with(this)
                        .statusBarColor(resid)
                        .titleBar(toolbar)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
                toolbar.setBackgroundResource(resid);

            } else {
                // With no toolbar in the layout, only the status bar is coloured.
                ImmersionBar.with(this)
                        .statusBarColor(resid)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            }

        }
    }

    public void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Hides the navigation bar and status bar. IMMERSIVE_STICKY lets a swipe show the bars
            // for a moment without leaving this mode.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * 点击后暂时禁用控件，500毫秒后恢复，防止连续点击
     */
    public void setConcurrenceClick(final View button) {
        // Example: a tap at t=0 makes the view non-clickable, and the posted runnable makes it
        // clickable again at about t=500ms. Taps in between are ignored.
        button.setClickable(false);
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setClickable(true);
            }
        }, 500);
    }

    public void setPasswordExceed(final EditText passwordExceed) {
        //输入达到20位时提示密码长度
        passwordExceed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Input is not truncated. The toast repeats on every change while the length is at
            // least 20; for example, typing the 20th and then the 21st character shows it twice.
            @Override
            public void afterTextChanged(Editable s) {
                String content = passwordExceed.getText().toString();
                if (!TextUtils.isEmpty(content)) {//不为空
                    if (content.length() >= 20) {
                        showToast(getResources().getString(R.string.passwordlength));
                    }
                }
            }
        });
    }

    ToastUtils toastUtils = new ToastUtils();

    public void showToast(String content) {
        // Uses the application context, so the toast is not tied to this activity's lifetime.
        ToastUtil.show(getApplicationContext().getApplicationContext(), content);
    }

    public void show(final String tips) {
        // Toasts must be shown from the main thread, so other threads post through mHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(tips);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(tips);
                }
            });
        }
    }

    /**
     * Created lazily by addSubscription and cleared by unDisposable.
     */
    private CompositeDisposable compositeDisposable;

    public void setGone(View... views) {
        // Null entries are skipped, and an empty argument list does nothing.
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public void setVisible(View... views) {
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pairs the enabled or disabled style with clickability. It needs mContext to be set, because
     * the colour lookup uses it.
     */
    public void setClickable(boolean isClickable, Button btnSure) {
        if (isClickable) {
            btnSure.setBackgroundResource(R.drawable.btn_login_shape);
            btnSure.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            btnSure.setBackgroundResource(R.drawable.btn_register_shape);
            btnSure.setTextColor(ContextCompat.getColor(mContext, R.color.black_5a626d));
        }
        btnSure.setClickable(isClickable);
    }


    //窗口宽度铺满屏幕，并按gravity定位
    public void setWindGravity(int gravity) {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The window takes the full screen width in pixels, and gravity (for example, a bottom
        // gravity constant) places it.
        int width = outMetrics.widthPixels;
        android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.gravity = gravity;
        this.getWindow().setAttributes(lp);
    }

    /**
     * 按应用语言设置包装Context
     */


    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale must be applied here, before resources are first used, so that strings
        // resolve in the app's chosen language.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, AppUtils.getAppLocaleLanguage()));
    }

    boolean immersionBarEnabled = true;

    protected boolean isImmersionBarEnabled() {
        return immersionBarEnabled;
    }

    protected void setImmersionBarEnabled(Boolean bool) {
        // The Boolean is unboxed, so passing null throws a NullPointerException.
        immersionBarEnabled = bool;
    }

    //沉浸，透明状态栏
    public void steepStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent bars let the content draw behind the status bar and navigation bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 不带参数启动Activity
     */
    public void startActivity(Class<?> clz) {
        // Starts the class with an Intent that carries no extras.
        startActivity(new Intent(this, clz));
    }

    /**
     * 添加订阅
     */
    public void addSubscription(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it right away, so a new
        // container replaces it. Null or already-disposed items are not added.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            if (!disposable.isDisposed())
                compositeDisposable.add(disposable);
        }
    }

    /**
     * 取消订阅
     */
    public void unDisposable() {
        if (compositeDisposable != null) {
            // clear() disposes the current members but keeps the container usable, unlike
            // dispose(), so addSubscription can keep reusing it.
            if (!compositeDisposable.isDisposed())
                compositeDisposable.clear();
        }
    }
}
