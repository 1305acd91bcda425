/*
 * Declares record animation start and clear, and a snapshot callback passing a Bitmap and File.
 */
package com.talrezo.base.mvp.view;

import android.graphics.Bitmap;

import com.talrezo.base.mvp.base.BaseMvpView;

import java.io.File;

public interface PlayCardView extends BaseMvpView {
    void startRecordAnimation();

    void clearRecordAnimation();

    void showSnapView(Bitmap bitmap, File saveFile);
}
