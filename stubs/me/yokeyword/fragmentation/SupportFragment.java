// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation library): an androidx
// Fragment that knows its SupportActivity and is told when it becomes visible to the user.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
    /** The host activity from onAttach on; null when the host is not a SupportActivity. */
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Other hosts give null here; Fragmentation throws for a host that is not an
        // ISupportActivity.
        _mActivity = context instanceof SupportActivity ? (SupportActivity) context : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    /** Called when the fragment is resumed and shown, and again each time it is shown after a hide. */
    public void onSupportVisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
