/*
 * Backs a ViewPager2 with fragment instances given through addFragment, kept in the order of those
 * calls. createFragment hands back the stored instance for a position, and getItemCount reports
 * the list size.
 */
package cn.cyromex.driver.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages from a list of fragments, one page each, in the order they were added.
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    /**
     * Only addFragment fills this list; index i is page i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public FragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one. A position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
