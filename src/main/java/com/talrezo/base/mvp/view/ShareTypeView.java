/*
 * Everything the presenter of one device's share screen reports back, mostly in success and
 * failure pairs.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.ShareListBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.bean.ali.SharedUserBean;

/**
 * Callbacks of one device's share screen: its sharees and their nicknames, removing a sharee, the
 * share QR code and the storage permission for saving it.
 */
public interface ShareTypeView extends BaseMvpView {

    void onAccountSuccess(ShareListBean accountAndDevBean);

    /**
     * The text failure for the sharee list; the nickname and delete failures carry none.
     */
    void onFailed(String msg);

    /**
     * The name carries the Cuccess spelling; implementers must override it as written.
     */
    void onGetUserNickCuccess(SharedUserBean sharedUserBean);

    void onGetUserNickFailed();

    void onDeleteSuccess();

    void onDeleteFailed();

    void showSQView(ShareQRBean shareQRBean);

    void showFailed(String msg);

    /**
     * isSave is returned with the grant.
     */
    void checkPermissionSuccess(boolean isSave);

    void checkPermissionFailed();

    void onLogOut();

    void unbindByManagerSuccess();

    void getOwnerlistSuccessful();

    void getOwnerlistFailed();

    /**
     * index tells which entry was removed, so the screen can drop that row.
     */
    void delOwnerCuccessful(int index);

    /**
     * Has no data; sent once the QR dialog work is done.
     */
    void showQRDialogfinlish();
}
