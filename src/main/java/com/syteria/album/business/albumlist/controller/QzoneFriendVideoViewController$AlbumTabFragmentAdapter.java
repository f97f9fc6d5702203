/*
 * Supplies the controller's fragments list to a pager: page n is the fragment at index n and the
 * count is the list size, both read live on each call, so the list must be filled before the pager
 * asks.
 */
package com.syteria.album.business.albumlist.controller;

import android.app.Fragment;
import android.app.FragmentManager;

import com.syteria.album.ui.app.FragmentPagerAdapter;

public class QzoneFriendVideoViewController$AlbumTabFragmentAdapter extends FragmentPagerAdapter {
    final QzoneFriendVideoViewController controller;

    public QzoneFriendVideoViewController$AlbumTabFragmentAdapter(QzoneFriendVideoViewController owner, FragmentManager fm) {
        super(fm);
        controller = owner;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) controller.fragments.get(position);
    }

    public int getCount() {
        return controller.fragments.size();
    }
}
