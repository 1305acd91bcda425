/*
 * Gives SupportFragment subclasses one loading dialog and one tip dialog. Both are shown and
 * dismissed through mActivity.runOnUiThread, so callers may be on any thread. mActivity is taken
 * on attach and cleared on detach. Most methods do nothing when it is null or finishing.
 * initDialog must run before showBigLoadingProgress. With autoClose, a task posted to
 * BackgroundThread closes the loading dialog after 2000 ms, and closeLoading removes that pending
 * task.
 */
package com.talrezo.base.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.jalrebex.android.R;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.dialog.LoadingDialogUtil;
import com.talrezo.utils.BackgroundThread;
import com.talrezo.utils.ToastUtil;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragmentDialog extends SupportFragment {
  /**
   * Valid only between onAttach and onDetach.
   */
  public SupportActivity mActivity;
  /**
   * The single tip dialog. Showing a new one first dismisses and clears the previous one.
   */
  public Dialog dialog;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mActivity = _mActivity;
  }

  /*当不需要fragment或者fragment被释放时，相应的activity也要释放*/
  @Override
  public void onDetach() {
    super.onDetach();
    mActivity = null;
  }

  private Dialog dialogLoading;

  public void initDialog() {

    // Creates the dialog without showing it. getString needs the fragment to be attached.
    dialogLoading = LoadingDialogUtil.createBigLoadingDialog(mActivity, getString(R.string.tp_loading));
    // Cancelable is true here, but showBigLoadingProgress sets it to false on every show.
    dialogLoading.setCancelable(true);
    dialogLoading.setCanceledOnTouchOutside(false);
  }

  public void closeLoading() {
    try {
      if (mActivity != null)
        mActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (dialogLoading != null && dialogLoading.isShowing()) {
              // Removing the pending auto-dismiss task keeps it from closing a loading dialog that
              // is shown later.
              BackgroundThread.removeTask(autoDismissDialogRunnable);
              dialogLoading.dismiss();
            }
          }
        });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showBigLoadingProgress(String a) {
    showBigLoadingProgress(a, true);
  }

  /**
   * Returns silently when the activity is finishing or initDialog has not run.
   */
  public void showBigLoadingProgress(final String msg, boolean autoClose) {
    LogUtil.i("showBigLoading");
    try {
      if (mActivity.isFinishing()) {
        return;
      }
      if (dialogLoading == null) {
        return;
      }
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          TextView tv_message = dialogLoading.findViewById(R.id.tv_message);
          if (tv_message != null) {
            // A null or empty msg keeps the previous text.
            if (!TextUtils.isEmpty(msg))
              tv_message.setText("" + msg);
          }
          if (!_mActivity.isFinishing()) {
            // No new timer is posted while the dialog is already showing. Example: show at 0 ms
            // with autoClose, show again at 1500 ms, and the dialog still closes at 2000 ms.
            if (!dialogLoading.isShowing()) {
              dialogLoading.show();
              dialogLoading.setCancelable(false);
              dialogLoading.setCanceledOnTouchOutside(false);
              if (autoClose) {
                BackgroundThread.postDelayed(autoDismissDialogRunnable, 2000);
              }
            }
          }

        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Calls closeLoading, which posts its own work to the UI thread, so the BackgroundThread thread
   * it runs on does not matter.
   */
  private Runnable autoDismissDialogRunnable = new Runnable() {
    @Override
    public void run() {
      closeLoading();
    }
  };

  public void dismissDialog() {
    if (mActivity != null) {
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (dialog != null) {
            dialog.dismiss();
            // Clearing the field means later calls skip dismiss until a new dialog is assigned.
            dialog = null;
          }
        }
      });
    }
  }

  public void showTipDialog(final String content) {
    showTipDialog(content, null);
  }

  public void showTipDialog(final String content, final View.OnClickListener pClickListener) {
    if (mActivity != null) {
      if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
        mActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // On the UI thread, runOnUiThread runs its task at once, so the old loading dialog and
            // tip dialog are closed before the field is replaced.
            closeLoading();
            dismissDialog();
            dialog = DialogWhiteUtil.createDialogWhiteNote(mActivity, getString(R.string.tips)
              , content, null, getString(R.string.okey),
              null, pClickListener);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
          }
        });
      }
    }

  }

  /**
   * Same flow as showTipDialog, but the dialog also has a cancel button next to the confirm
   * button.
   */
  public void showTipDialogCancelAndPositive(final String content, final View.OnClickListener pClickListener) {
    if (mActivity != null) {
      if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
        mActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            closeLoading();
            dismissDialog();
            dialog = DialogWhiteUtil.createDialogWhiteNote(mActivity, getString(R.string.tips)
              , content, getString(R.string.cancel), getString(R.string.sure),
              null, pClickListener);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
          }
        });
      }
    }

  }

  public void showToast(final String msg) {
    if (mActivity != null)
      if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
        // Unlike the dialogs, this is called directly and not posted to the UI thread.
        ToastUtil.show(mActivity, msg);
      }
  }
}
