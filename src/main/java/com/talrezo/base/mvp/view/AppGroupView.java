/*
 * Callbacks for adding, updating and deleting device groups, with one shared failure callback.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface AppGroupView extends BaseMvpView {

    void onAddGroupSuccess();

    void deleteGroupSuccess();

    void onFailed(String msg);

    void upDateGroupSuccess();
}
