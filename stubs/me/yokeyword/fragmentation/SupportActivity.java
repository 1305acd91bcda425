// Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation library): an
// AppCompatActivity that keeps root fragments in one container, tagged with their class names,
// and switches between them with FragmentTransaction add/show/hide.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /** Adds every fragment to the container and leaves only fragments[showPosition] shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the fragment and hides every other fragment of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows one fragment and hides the other; with no fragment to hide, hides the rest of the container. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        Fragment show = (Fragment) showFragment;
        FragmentTransaction transaction = manager.beginTransaction().show(show);
        if (hideFragment != null) {
            transaction.hide((Fragment) hideFragment);
        } else {
            manager.executePendingTransactions(); // so fragments still being added are seen
            for (Fragment other : manager.getFragments()) {
                // Only fragments in the shown one's container are hidden here; the Fragmentation
                // library hides every other active fragment of the manager.
                if (other != show && other.getId() == show.getId()) {
                    transaction.hide(other);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** The fragment of that class added by this activity (tagged with the class name), or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Pops the top entry of the fragment back stack. */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back press: the first shown fragment that consumes it wins; otherwise the activity's own
     * handling (pop the back stack, or finish).
     */
    public void onBackPressedSupport() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ISupportFragment && fragment.isVisible()
                    && ((ISupportFragment) fragment).onBackPressedSupport()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
