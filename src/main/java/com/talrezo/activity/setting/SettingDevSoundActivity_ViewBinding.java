/*
 * Finds the sound ListView under a root view and stores it in the activity's field. unbind clears
 * that field and throws if it is called a second time.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class SettingDevSoundActivity_ViewBinding implements Unbinder {
    private SettingDevSoundActivity target;

    public SettingDevSoundActivity_ViewBinding(SettingDevSoundActivity target) {
        // The decor view is the root, so the layout must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SettingDevSoundActivity_ViewBinding(SettingDevSoundActivity target, View source) {
        this.target = target;

        target.ll_sound_list = Utils.findRequiredViewAsType(source, R.id.ll_sound_list, "field 'll_sound_list'", ListView.class);
    }

    @Override
    public void unbind() {
        SettingDevSoundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_sound_list = null;
    }
}
