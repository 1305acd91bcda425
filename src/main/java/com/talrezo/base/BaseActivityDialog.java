/*
 * Base activity layer that manages two kinds of dialog: one reusable loading dialog built by
 * initDialog, and a single slot holding the current prompt dialog. Every show method checks that
 * the activity is not finishing and does its dialog work in a runnable passed to runOnUiThread.
 * Each prompt method first closes the loading dialog and dismisses the current prompt. It then
 * builds a new prompt through DialogWhiteUtil and stores it in the slot. The loading dialog can
 * close itself after 30 seconds through a runnable posted to BackgroundThread, and closeLoadDialog
 * cancels that runnable.
 */
package com.talrezo.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.jalrebex.android.R;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.dialog.LoadingDialogUtil;
import com.talrezo.utils.BackgroundThread;

public abstract class BaseActivityDialog extends BaseActvityInitView {

    /**
     * Holds the current prompt dialog. Each prompt method replaces it after dismissing the old
     * one, and dismissDialog sets it back to null.
     */
    private Dialog dialog;
    /**
     * Stays null until initDialog runs, and the loading methods quietly do nothing while it is
     * null.
     */
    private Dialog dialogLoading;
    /**
     * Kept as one shared instance so that closeLoadDialog can cancel the pending auto-close by
     * passing the same object to BackgroundThread.removeTask.
     */
    private Runnable autoDismissDialogRunnable = new Runnable() {
        @Override
        public void run() {
            closeLoadDialog();
        }
    };

    /**
     * Builds no dialogs, so subclasses must call initDialog before using any loading method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 让界面常亮
     */
    public void keepScreenOn() {
        // Keeps the screen on, turns it on, and shows this window over the lock screen while the
        // activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * The back key can cancel this dialog, but touches outside it cannot.
     */
    public void initDialog() {
        this.dialogLoading = LoadingDialogUtil.createBigLoadingDialog(this, getString(R.string.tp_loading));
        this.dialogLoading.setCancelable(true);
        this.dialogLoading.setCanceledOnTouchOutside(false);
    }

    public void showLoadingProgress(String msg, boolean isAutoClose) {
        showLoadingProgress(msg, isAutoClose, null);
    }

    /**
     * The finishing check is repeated inside the runnable because the activity may start finishing
     * between posting and running. The timer starts only when the dialog actually becomes visible,
     * so a call while it is already showing neither restarts nor adds a timeout.
     */
    private void showLoadingProgress(final String msg, final boolean isAutoClose, final DialogInterface.OnKeyListener keyListener) {
        try {
            if (!isFinishing() && dialogLoading != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView msgView = dialogLoading.findViewById(R.id.tv_message);
                        // A null or empty message keeps the text already in the view, such as the
                        // loading string from initDialog or an earlier message.
                        if (msgView != null && !TextUtils.isEmpty(msg)) {
                            msgView.setText("" + msg);
                        }
                        // A listener set here stays on the shared dialog for later shows, since
                        // nothing clears it.
                        if (keyListener != null) {
                            dialogLoading.setOnKeyListener(keyListener);
                        }
                        if (!isFinishing() && !dialogLoading.isShowing()) {
                            dialogLoading.show();
                            LogUtil.i("倒计时开始:!" + isAutoClose);
                            if (isAutoClose) {
                                // 30000 ms is 30 s. After that, autoDismissDialogRunnable calls
                                // closeLoadDialog, which moves the dismiss back onto the UI
                                // thread.
                                BackgroundThread.postDelayed(autoDismissDialogRunnable, 30000L);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as showLoadingProgress, but makes the dialog non-cancelable once it is
     * shown. These flags stay on the shared dialog, so later showLoadingProgress calls cannot be
     * cancelled with back either, unless initDialog builds the dialog again.
     */
    public void showBigLoadingProgress(final String msg, boolean isAutoClose) {
        LogUtil.i("showBigLoading");
        try {
            if (!isFinishing() && dialogLoading != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView msgView = dialogLoading.findViewById(R.id.tv_message);
                        if (msgView != null && !TextUtils.isEmpty(msg)) {
                            msgView.setText("" + msg);
                        }
                        if (!isFinishing() && !dialogLoading.isShowing()) {
                            dialogLoading.show();
                            dialogLoading.setCancelable(false);
                            dialogLoading.setCanceledOnTouchOutside(false);
                            if (isAutoClose)
                                BackgroundThread.postDelayed(autoDismissDialogRunnable, 30000L);
                        }
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Can be called from any thread, and even when nothing is showing. It always removes the
     * pending auto-close first, so an old timer cannot close a dialog shown later.
     */
    public void closeLoadDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i("closeLoadDialog");
                    BackgroundThread.removeTask(autoDismissDialogRunnable);
                    if (dialogLoading != null && dialogLoading.isShowing()) {
                        dialogLoading.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses on the UI thread and clears the slot, so getDialog returns null afterwards.
     */
    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Returns null before any prompt is shown or after dismissDialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The pattern shared by all prompt methods: close loading, dismiss the old prompt, build,
     * block back-key cancel, show. Because this runnable already runs on the UI thread, the nested
     * runOnUiThread calls in closeLoadDialog and dismissDialog run at once, so the old prompt is
     * gone before the new one is assigned.
     */
    public void showEditDialog(final String tips, final String content, final View.OnClickListener pOnClickListener) {
            if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // The cancel button gets a null listener, and only the confirm button gets
                    // pOnClickListener.
                    dialog = DialogWhiteUtil.createDialogEditNote(BaseActivityDialog.this, tips, content, getString(R.string.cancel), getString(R.string.sure), null, pOnClickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * Same flow as showEditDialog, with the extra message passed through to the builder.
     */
    public void showEditDialogWithMessage(final String tips,final String content,final String message, final View.OnClickListener pOnClickListener) {
            if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    dialog = DialogWhiteUtil.createDialogEditNoteWithMessage(BaseActivityDialog.this,tips,content,message, getString(R.string.cancel), getString(R.string.sure), null, pOnClickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }
    /**
     * Passes sensitivity unchanged to createDialogProgress along with the standard cancel and
     * confirm labels.
     */
    public void showSeekBarDialog(final String tips,int sensitivity, final View.OnClickListener pOnClickListener) {
            if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    dialog = DialogWhiteUtil.createDialogProgress(BaseActivityDialog.this,tips,sensitivity,getString(R.string.cancel), getString(R.string.sure), null, pOnClickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }
    public void showQRBarDialog(final Bitmap bitmap, final View.OnClickListener shareOnClickListener, final View.OnClickListener rOnClickListener, final View.OnClickListener pOnClickListener) {
            if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // Three caller listeners are forwarded here, while no cancel or confirm labels
                    // are passed.
                    dialog = DialogWhiteUtil.createDialogQR(BaseActivityDialog.this,bitmap, shareOnClickListener, rOnClickListener, pOnClickListener);
                    dialog.setCancelable(false);
                    // Unlike the note dialogs, a touch outside closes this one, although back
                    // still does not.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            });
        }
    }
    /**
     * The six content arrays and six current values go to DialogWhiteUtil.showDateDialog in
     * matching year-to-second order, and the dialog it returns is stored in the slot.
     */
    public void showDateDialog(String[] yearContent, String[] monthContent, String[] dayContent, String[] hourContent, String[] minuteContent , String[] secondContent , int mYear, int mMonth, int mDay, int mHour, int mMinute , int mSecond, final View.OnClickListener rOnClickListener, final View.OnClickListener pOnClickListener) {
            if (!isFinishing() && !isDestroyed())
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadDialog();
                        dismissDialog();
                        dialog = DialogWhiteUtil.showDateDialog(BaseActivityDialog.this,yearContent, monthContent, dayContent,hourContent, minuteContent, secondContent  , mYear, mMonth, mDay,mHour, mMinute,  mSecond, rOnClickListener, pOnClickListener);
                        dialog.setCancelable(false);
                        // A touch outside dismisses it, but the back key does not.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                });
            }
    }

    public void showTipDialog(final String content){

        // Confirm-only notice with no click listener.
        showTipDialog(content,null);
    }
    public void showTipDialog(final String content, final View.OnClickListener pOnClickListener) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // Passes null as the cancel text and listener, leaving only the confirm label
                    // and pOnClickListener.
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this, getString(R.string.tips), content, null,getString(R.string.sure), null, pOnClickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * The caller supplies the cancel text and both listeners, while the title and confirm text
     * come from resources.
     */
    public void showTipDialogCancelAndPositive(final String content,String cancle,final View.OnClickListener nClickListener,View.OnClickListener pClickListener){
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this, getString(R.string.tips), content, cancle,getString(R.string.sure), nClickListener, pClickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    public void showTipDialogCancelORPositive(final String content,final View.OnClickListener nClickListener){
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    // Both buttons are labelled, but only the cancel button gets a listener, since
                    // the confirm listener is null.
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this, getString(R.string.tips), content,getString(R.string.cancel), getString(R.string.sure), nClickListener, null);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
    }

    /**
     * Both labels and the title come from the caller. nText goes before pText when passed on,
     * which matches the negative-then-positive order used in the other createDialogWhiteNote
     * calls.
     */
    public void showTipDialogCancelAndPositivePText(final String title,final String content,final String pText,final String nText,final View.OnClickListener nClickListener,final  View.OnClickListener pClickListener){

        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLoadDialog();
                    dismissDialog();
                    dialog = DialogWhiteUtil.createDialogWhiteNote(BaseActivityDialog.this, title, content, nText,pText, nClickListener, pClickListener);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }

    }
}
