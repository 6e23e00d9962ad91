// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.x, not served here): the fragment
// transactions behind SupportActivity and SupportFragment, on androidx fragments.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

final class SupportTransactions {
    private SupportTransactions() {
    }

    /** Adds each fragment to the container, tagged by its class name; all but showPosition hidden. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one fragment and hides the other, or, with hide null, every other one in its container. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        Fragment showFragment = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hide == null) {
            for (Fragment f : fm.getFragments()) {
                if (f != showFragment && f instanceof ISupportFragment && f.getId() == showFragment.getId()) ft.hide(f);
            }
        } else if (hide != show) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment f = fm.findFragmentByTag(cls.getName());
        return cls.isInstance(f) ? (T) f : null;
    }
}
