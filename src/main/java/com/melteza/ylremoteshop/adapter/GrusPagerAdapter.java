/*
 * Hands a ViewPager the given Fragment list as its pages: page n is element n, and the count is
 * the list size. The list is kept by reference, so getCount follows later changes to it.
 */
package com.melteza.ylremoteshop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：ViewPager 的 Fragment 适配器，页面即传入的 Fragment 列表
 */
public class GrusPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public GrusPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
