/*
 * Declares point start, stop, delete, patrol, time-edit and preset outcomes, point list loading, a
 * snapshot dialog and a saved-file callback.
 */
package com.talrezo.base.mvp.view;

import android.graphics.Bitmap;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.PTZPointBean;
import com.talrezo.bean.PTZPointItemBean;

import java.io.File;

public interface PTZPointView extends BaseMvpView {
    void startPointSuccess();

    void stopPointSuccess();

    void deletePointSuccess();

    void setPatrolSuccess();

    void editPointTimeSuccess();

    void getPTZPointSuccess(PTZPointBean ptzPointBean);

    void showPTZDialogView(Bitmap bitmap);

    void saveSnapSuccess(File snapFile);

    /**
     * Passes the item together with an int position, while changePTZPointSuccess passes the item
     * alone.
     */
    void setPtzPointSuccess(PTZPointItemBean value, int position);

    void setPTZPresetSuccess();

    void setPTZPresetFailed(String msg);


    void changePTZPointSuccess(PTZPointItemBean bean);

    void ptzPointFailed(String message);
}
