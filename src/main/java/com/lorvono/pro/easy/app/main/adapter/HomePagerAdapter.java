package com.lorvono.pro.easy.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;


// Not usable: construction and every member fail with a NullPointerException.
public final class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter() {
        super((Fragment) null);
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final Fragment createFragment(int i) {
        throw null;
    }
}
