/*
 * Interface that extends LogicService with a data refresh callback.
 */
package com.talrezo.base.mvp.fragment;

import com.talrezo.base.LogicService;

public interface LogicServiceFragment extends LogicService {
    void onRefreshData();
}
