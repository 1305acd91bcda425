/*
 * ButterKnife binding for ShareInviteActivity. The constructor finds the QR image view and the
 * recreate button under a root view and stores them in the activity's fields. Button clicks go
 * through a debouncing listener to onViewClicked. unbind clears all of this and may run only once.
 */
package com.talrezo.activity.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;

public class ShareInviteActivity_ViewBinding implements Unbinder {
  private ShareInviteActivity target;

  private View viewRecreate;

  @UiThread
  public ShareInviteActivity_ViewBinding(ShareInviteActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInviteActivity_ViewBinding(final ShareInviteActivity target, View source) {
    this.target = target;

    target.qrContainer = Utils.findRequiredViewAsType(source, R.id.share_invite_qr, "field 'qrContainer'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error message for a missing
    // view names both.
    View view = Utils.findRequiredView(source, R.id.share_invite_recreate, "field 'mRecreateQrBtn' and method 'onViewClicked'");
    target.mRecreateQrBtn = Utils.castView(view, R.id.share_invite_recreate, "field 'mRecreateQrBtn'", XXFCompatButton.class);
    // Kept so that unbind can detach the click listener later.
    viewRecreate = view;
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
    ShareInviteActivity target = this.target;
    // A second call to unbind throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrContainer = null;
    target.mRecreateQrBtn = null;

    // Detaches the listener so the view no longer holds the activity through it.
    viewRecreate.setOnClickListener(null);
    viewRecreate = null;
  }
}
