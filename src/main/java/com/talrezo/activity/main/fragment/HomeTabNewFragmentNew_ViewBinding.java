/*
 * Connects HomeTabNewFragmentNew to its inflated layout. The constructor looks up each view by id
 * in source and stores it in the matching field of the target. It also routes taps on the edit
 * button, the add button and the network-error button to target.onViewClicked. The three clickable
 * views are kept in fields of their own, so unbind can detach their listeners after the target's
 * fields are cleared. Binding happens once per view hierarchy, and unbind may follow at most once.
 */
package com.talrezo.activity.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.text.ScalableIndicator;

public class HomeTabNewFragmentNew_ViewBinding implements Unbinder {
  private HomeTabNewFragmentNew target;

  /**
   * Holds the clickable views so unbind can remove their listeners; these fields are written only
   * in the constructor.
   */
  private View view7f0902e7;

  private View view7f0902e5;

  private View view7f090111;

  @UiThread
  public HomeTabNewFragmentNew_ViewBinding(final HomeTabNewFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_main, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'indicator'", ScalableIndicator.class);
    target.headerAnimator = Utils.findRequiredView(source, R.id.image_view_animator, "field 'headerAnimator'");
    view = Utils.findRequiredView(source, R.id.ilop_main_edit_btn, "field 'ilop_main_edit_btn' and method 'onViewClicked'");
    target.ilop_main_edit_btn = Utils.castView(view, R.id.ilop_main_edit_btn, "field 'ilop_main_edit_btn'", AppCompatImageView.class);
    view7f0902e7 = view;
    // Taps are debounced by the listener before reaching the shared onViewClicked, which must tell
    // the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilop_main_add_btn, "field 'ilop_main_add_btn' and method 'onViewClicked'");
    target.ilop_main_add_btn = Utils.castView(view, R.id.ilop_main_add_btn, "field 'ilop_main_add_btn'", AppCompatImageView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_home_main_network_error = Utils.findRequiredViewAsType(source, R.id.ll_home_main_network_error, "field 'll_home_main_network_error'", LinearLayout.class);
    target.tv_home_main_network_error = Utils.findRequiredViewAsType(source, R.id.tv_home_main_network_error, "field 'tv_home_main_network_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_main_network_error, "field 'btn_home_main_network_error' and method 'onViewClicked'");
    target.btn_home_main_network_error = Utils.castView(view, R.id.btn_home_main_network_error, "field 'btn_home_main_network_error'", XXFCompatButton.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabNewFragmentNew target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.headerAnimator = null;
    target.ilop_main_edit_btn = null;
    target.ilop_main_add_btn = null;
    target.ll_home_main_network_error = null;
    target.tv_home_main_network_error = null;
    target.btn_home_main_network_error = null;

    // Listeners are detached from the kept views so the views stop referencing the anonymous
    // listeners, which capture the fragment.
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
  }
}
