/*
 * Adds three helpers to BaseActivity. Each forwards to its toast or tip dialogs and fills in the
 * default title and button texts from string resources.
 */
package com.talrezo.base.mvp.activity;

import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;

/**
 * Host activity of the older BasePresenter/IBaseView pair. It gives those presenters the toast and
 * tip dialogs they call, in the shorter forms they use, on top of BaseActivity's dialogs.
 */
public abstract class BaseAliBabaActivity extends BaseActivity {

    /**
     * A String is shown as it is and an Integer is read as a string resource id; anything else is
     * ignored.
     */
    public void toastShow(Object mes) {
        if (mes instanceof String) {
            showToast((String) mes);
        } else if (mes instanceof Integer) {
            // An Integer that is not a valid string resource id makes getString throw
            // Resources.NotFoundException.
            showToast(getString((Integer) mes));
        }
    }

    /**
     * Cancel and OK buttons with their default texts; cancel only closes the dialog.
     */
    public void showTipDialogCancelAndPositive(String content, View.OnClickListener positive) {
        // The null goes in as the cancel listener.
        showTipDialogCancelAndPositive(content, getString(R.string.cancel), null, positive);
    }

    /**
     * The six-argument form with the default title and cancel text; the listeners are passed on in
     * the same order.
     */
    public void showTipDialogCancelAndPositivePText(String content, String pText,
                                                    View.OnClickListener nclick, View.OnClickListener positive) {
        // The title comes from R.string.tips. content and pText are passed through unchanged.
        showTipDialogCancelAndPositivePText(getString(R.string.tips), content, pText,
                getString(R.string.cancel), nclick, positive);
    }
}
