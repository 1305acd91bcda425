/*
 * Finds the group ListView under a root view and stores it in the activity's field. unbind clears
 * that field and throws if it is called a second time.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class SettingGroupActivity_ViewBinding implements Unbinder {
    private SettingGroupActivity target;

    public SettingGroupActivity_ViewBinding(SettingGroupActivity target) {
        // The decor view is the root, so the layout must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGroupActivity_ViewBinding(SettingGroupActivity target, View source) {
        this.target = target;

        target.mMultipleListView = Utils.findRequiredViewAsType(source, R.id.lv_multipleChoice, "field 'mMultipleListView'", ListView.class);
    }

    @Override
    public void unbind() {
        SettingGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultipleListView = null;
    }
}
