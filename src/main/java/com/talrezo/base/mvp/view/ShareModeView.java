/*
 * Reports the storage-permission result to the share-mode screen.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

/**
 * Storage permission result; the flag given to the request comes back unchanged on success.
 */
public interface ShareModeView extends BaseMvpView {

    void checkPermissionSuccess(boolean isLoadLocal);

    /**
     * Carries no flag and no reason.
     */
    void checkPermissionFailed();
}
