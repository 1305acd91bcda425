// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer UI). The app plays nothing
// through ExoPlayer: it takes the view's content frame (id exo_content_frame, from the app's
// resources) and swaps the private surfaceView field for its own texture view by reflection. So
// this is a FrameLayout holding that frame, with a SurfaceView in it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private View surfaceView;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout contentFrame = new FrameLayout(context);
        int id = getResources().getIdentifier("exo_content_frame", "id", context.getPackageName());
        if (id != 0) {
            contentFrame.setId(id);
        }
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentFrame, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
