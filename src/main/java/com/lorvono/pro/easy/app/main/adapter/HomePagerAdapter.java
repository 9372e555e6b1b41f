package com.lorvono.pro.easy.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collections;
import java.util.List;

// The main screen's pager: one page a fragment (home, tools); also the guide pages' pager.
public final class HomePagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    // The guide pages of the alternative home (HomeFragment2), hosted in that fragment.
    public HomePagerAdapter(Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = Collections.unmodifiableList(fragments);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        return fragments.get(i);
    }
}
