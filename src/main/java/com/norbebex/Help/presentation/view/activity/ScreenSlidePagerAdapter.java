/*
 * Provides three ScheduleListFragment pages to a ViewPager2, with the middle page at position 1
 * holding the presenter passed to the constructor. The two outer pages are created without a
 * presenter. createFragment returns the same three instances each time it is called instead of
 * building new ones.
 */
package com.norbebex.Help.presentation.view.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norbebex.Help.presentation.view.fragments.ScheduleListFragment;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

public class ScreenSlidePagerAdapter extends FragmentStateAdapter {
    /**
     * getItemCount returns this, so createFragment is asked only for positions 0 to 2.
     */
    private static final int NUM_PAGES = 3;
    private final ScheduleListFragment mainFragment = new ScheduleListFragment();
    private final ScheduleListFragment firstFragment;
    private final ScheduleListFragment thirdFragment;

    public ScreenSlidePagerAdapter(Fragment fragment, SchedulePresenter presenter) {
        super(fragment);
        mainFragment.setPresenter(presenter);
        firstFragment = new ScheduleListFragment();
        thirdFragment = new ScheduleListFragment();
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return firstFragment;
            case 1:
                return mainFragment;
            case 2: return thirdFragment;
            // Any position outside 0 to 2 throws.
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Gives callers the middle page, the one that received the presenter.
     */
    public ScheduleListFragment getMainFragment() {
        return mainFragment;
    }

    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }
}
