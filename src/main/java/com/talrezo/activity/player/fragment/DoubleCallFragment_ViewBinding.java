/*
 * Binds DoubleCallFragment's five view fields from its inflated layout. Clicks on the close image
 * and on the talk button go to onViewClicked through debouncing listeners. Those two views are
 * also held here, so that unbind, which may be called at most once, can detach their listeners
 * after it clears the fragment's fields.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.VoiceLineView;

public class DoubleCallFragment_ViewBinding implements Unbinder {
    private DoubleCallFragment target;

    private View view7f090203;
    private View view7f090205;

    public DoubleCallFragment_ViewBinding(final DoubleCallFragment target, View source) {
        this.target = target;

        View view;
        // The id doublecall_close_img is bound to the field doublecallImage. A missing id or a
        // wrong view class makes the constructor throw IllegalStateException before the later
        // fields are bound.
        view = Utils.findRequiredView(source, R.id.doublecall_close_img, "field 'doublecallImage' and method 'onViewClicked'");
        target.doublecallImage = Utils.castView(view, R.id.doublecall_close_img, "field 'doublecallImage'", AppCompatImageView.class);
        view7f090203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.doublecall_ver_tv = Utils.findRequiredViewAsType(source, R.id.doublecall_ver_tv, "field 'doublecall_ver_tv'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.doublecall_ver_btn, "field 'doublecall_ver_btn' and method 'onViewClicked'");
        target.doublecall_ver_btn = Utils.castView(view, R.id.doublecall_ver_btn, "field 'doublecall_ver_btn'", ImageButton.class);
        view7f090205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voiceLineView = Utils.findRequiredViewAsType(source, R.id.doublecall_voicLine, "field 'voiceLineView'", VoiceLineView.class);
        target.rl_doublecall = Utils.findRequiredViewAsType(source, R.id.rl_doublecall, "field 'rl_doublecall'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a repeat call throw, instead of reaching
        // the view fields that are already null.
        DoubleCallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.doublecallImage = null;
        target.doublecall_ver_tv = null;
        target.doublecall_ver_btn = null;
        target.voiceLineView = null;
        target.rl_doublecall = null;

        // Removing the listeners also releases the anonymous listeners' references to the
        // fragment.
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f090205.setOnClickListener(null);
        view7f090205 = null;
    }
}
