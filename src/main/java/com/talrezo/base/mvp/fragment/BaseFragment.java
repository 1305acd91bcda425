/*
 * Base fragment that inflates the layout from bindLayout(), binds ButterKnife views, and then runs
 * initTitleBar, initView, initDialog and doBusiness, in that order, inside onCreateView.
 * setToolBarUp looks up the views of a shared title bar and routes its toggles and back taps to
 * the overridable hooks onLeftMessageClick, onRightClick and setbackClick. Each onResume reapplies
 * the stored app language and then calls onRefreshData. The class also collects RxJava
 * subscriptions in a CompositeDisposable and holds an ImmersionBar whose status-bar style depends
 * on AppConfig.SIMPLE_NAME. onDestroy closes the dialogs inherited from BaseFragmentDialog,
 * unbinds the views and destroys the bar.
 */
package com.talrezo.base.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aliyun.iot.ble.util.Log;
import com.gyf.barlibrary.ImmersionBar;
import com.jalrebex.android.R;
import com.talrezo.common.view.CircularImage;
import com.talrezo.netlib.config.AccountConfig;
import com.talrezo.netlib.constant.AppConfig;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.language.LanguageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends BaseFragmentDialog implements LogicServiceFragment {
  private Unbinder unbinder;
  /**
   * Defaults to true and is changed only through setImmersionBarEnabled.
   */
  boolean immersionBarEnabled = true;
  /**
   * Set in onCreateView, or inflated lazily by getRootView if that is called first.
   */
  public View mRootView;
  /**
   * These title-bar fields are assigned only by setToolBarUp, so every setter below that touches
   * them needs setToolBarUp to have run first.
   */
  public LinearLayout ll_title;
  public LinearLayout llLeft;
  public LinearLayout llRight;
  public AppCompatToggleButton tbRight;
  public CircularImage ivBack;
  public TextView tvTitle;
  public View toolbar;
  public AppCompatToggleButton tv_message;
  /**
   * Created lazily by addSubscription, and created again after it has been disposed.
   */
  private CompositeDisposable compositeDisposable;
  protected Context context;
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
  }

  @Override
  public void onDetach() {
    super.onDetach();

  }

  /**
   * v must contain every title-bar id looked up here, because listeners are set on tv_message,
   * tbRight and llLeft without null checks. Call it after inflation, for example from initView.
   */
  public void setToolBarUp(View v) {

    ll_title = (LinearLayout) v.findViewById(R.id.ll_title);
    llLeft = (LinearLayout) v.findViewById(R.id.ll_left_title);
    llRight = (LinearLayout) v.findViewById(R.id.ll_right_title);
    tbRight = (AppCompatToggleButton) v.findViewById(R.id.iv_right);
    tvTitle = (TextView) v.findViewById(R.id.tv_title);
    ivBack = (CircularImage) v.findViewById(R.id.iv_back);
    tv_message = (AppCompatToggleButton) v.findViewById(R.id.tv_message);
    tv_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onLeftMessageClick(isChecked);
      }
    });
    tbRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The label switches between two fixed strings before onRightClick runs, so the hook sees
        // the updated text.
        tbRight.setText(isChecked?"完成":"编辑");
        if (isChecked){
          tbRight.setText("完成");
        } else {
          tbRight.setText("编辑");
        }
        onRightClick(isChecked);
      }
    });
    // Back taps are logged and then passed to setbackClick, which does nothing unless a subclass
    // overrides it.
    llLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.e("devclicked----->", "you clicked back");
        setbackClick();
      }
    });

  }
  /**
   * Empty hook that receives the checked state of tv_message.
   */
  public void onLeftMessageClick(boolean flag){

  }
  public AppCompatToggleButton getTbRight() {
    return tbRight;
  }

  /**
   * Empty hook that receives the checked state of tbRight, after its label has been updated.
   */
  public void onRightClick(boolean flag) {

  }

  public void setbackClick() {

  }

  /**
   * true hides both the left container and the back icon with GONE, so they take no layout space.
   * false shows them again.
   */
  public void setBackHint(boolean flag) {
    if (flag) {
      llLeft.setVisibility(View.GONE);
      ivBack.setVisibility(View.GONE);
    } else {
      llLeft.setVisibility(View.VISIBLE);
      ivBack.setVisibility(View.VISIBLE);
    }
  }

  public void setRightHint(boolean flag) {
    if (flag) {
      llRight.setVisibility(View.GONE);
      tbRight.setVisibility(View.GONE);
    } else {
      llRight.setVisibility(View.VISIBLE);
      tbRight.setVisibility(View.VISIBLE);
    }
  }

  /**
   * -1 means keep the current image. Any other value is used as a drawable resource id.
   */
  public void setLeftBackGround(int a) {
    if (a!=-1) {
      ivBack.setImageResource(a);
    }
  }
  public void setLeftMessage(String a){
    tv_message.setVisibility(View.VISIBLE);
  }
  public void setLeftGone(){
     tv_message.setVisibility(View.GONE);
  }
  public void setRightBackGround(int a) {
  if (a!=-1) {
      tbRight.setBackgroundResource(a);
    }
  }
  /**
   * Sets both textOff and the current text, so the label appears at once and is also the unchecked
   * label.
   */
  public void setRightBackGroundText(String a) {
  tbRight.setTextOff(a);
  tbRight.setText(a);
  }
  public void setRightBackGroundTextColor(int a) {
    tbRight.setTextColor(a);
  }
  public void setRightBackGroundTextOn(String a) {
    tbRight.setTextOn(a);
  }

  /**
   * Sets the title text and hides both the ll_title container and tv_message.
   */
  public void setTooBarTitle(String a) {
    tvTitle.setText(a);
    ll_title.setVisibility(View.GONE);
    tv_message.setVisibility(View.GONE);
  }

  /**
   * Stays null until initImmersionBar runs, and setTitleBarColor needs it to be non-null.
   */
  protected ImmersionBar mImmersionBar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are bound before initTitleBar and initView, so bound fields are ready there.
    // initDialog runs before doBusiness because showBigLoadingProgress returns silently while the
    // loading dialog is null.
    mRootView = inflater.inflate(bindLayout(), container, false);
    unbinder = ButterKnife.bind(this, mRootView);
    initTitleBar();
    initView(mRootView);
    initDialog();
    doBusiness(getActivity());
    return mRootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  /**
   * toolbar stays null when the layout has no R.id.toolbar, and setTitleBarColor checks for that.
   */
  protected void initTitleBar() {
    try {
      toolbar = mRootView.findViewById(R.id.toolbar);
    } catch (NullPointerException e) {
      //donothing
    }
  }

  @Override
  public void onDestroy() {
    // Dialogs are dismissed here while mActivity is still set. It is cleared only in onDetach,
    // which comes later.
    dismissDialog();
    closeLoading();
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    if (mImmersionBar != null)
      mImmersionBar.destroy();

  }

  @Override
  public void onResume() {
    super.onResume();
    // The language is applied again on every resume, before onRefreshData reloads data.
    changeAppLanguage();
    onRefreshData();

  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
  }

  public void changeAppLanguage() {
    //获取本地存储语言
    String language = AccountConfig.getAppLanguage();
    // An empty stored value falls back to the device locale language. Otherwise the stored value
    // is applied to mActivity.
    language = TextUtils.isEmpty(language) ? AppUtils.getAppLocaleLanguage() : language;
    LanguageUtil.applyLanguage(mActivity, language);
  }

  protected boolean isImmersionBarEnabled() {
    return immersionBarEnabled;
  }

  protected void setImmersionBarEnabled(Boolean immersionBarEnabled) {
    this.immersionBarEnabled = immersionBarEnabled;
  }

  public View getRootView() {
    if (mRootView == null) {
      // Inflates with a null parent when no view exists yet. A later onCreateView replaces this
      // view.
      mRootView = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
    }
    return mRootView;
  }

  /**
   * 初始化沉浸式
   * Init immersion bar.
   */
  protected void initImmersionBar() {
    // Must run before setTitleBarColor. onDestroy destroys the instance created here.
    mImmersionBar = ImmersionBar.with(this);
    mImmersionBar.keyboardEnable(true)
      .navigationBarWithKitkatEnable(false)
      .init();
  }
  public void setTitleBarColor(){
    // The string switch gives only "YBell" the titlebar colour on both the status bar and the
    // toolbar. Every other name gets the dark status-bar font only.
    switch (AppConfig.SIMPLE_NAME) {
      case "YBell":
        mImmersionBar
          .statusBarDarkFont(true, 0.2f)
          .statusBarColor(R.color.titlebar_color)
          .init();
        if (toolbar != null)
          toolbar.setBackgroundResource(R.color.titlebar_color);
        break;
      default:
        mImmersionBar
          .statusBarDarkFont(true, 0.2f)
          .init();
    }
  }
  public void addSubscription(Disposable disposable) {
    // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
    // made. Null or already-disposed subscriptions are ignored.
    if (compositeDisposable==null||compositeDisposable.isDisposed()){
      compositeDisposable=new CompositeDisposable();
    }
    if (disposable==null||disposable.isDisposed())return ;
    compositeDisposable.add(disposable);
  }
  public void unDisposable() {
    // clear disposes the current subscriptions but keeps the container usable, so addSubscription
    // can keep adding to it.
    if (compositeDisposable!=null&&!compositeDisposable.isDisposed())
    compositeDisposable.clear();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }
}
