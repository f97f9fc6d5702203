/*
 * Serves the activity's tabs to a pager as fragments. getItem builds a fragment from each tab's id
 * and caches it by that id, and instantiateItem and bindFragmentsToActivity hand friend-feed and
 * recommend fragments to the activity's setup methods. setPrimaryItem keeps the activity's current
 * fragment and title alpha in step. A placeholder tab with id -1 can be removed through
 * removePendingTab, which flags its fragment so that getItemPosition returns -2 for it.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.syteria.album.ui.app.FragmentPagerAdapter;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.mobileqq.service.qzone.QZoneTitleTabManager;
import com.tencent.qphone.base.util.QLog;

import java.util.ArrayList;

public class FriendPagerAdapter extends FragmentPagerAdapter {
    final QZoneFriendFeedActivity activity;
    /**
     * The adapter's own copy of the tab list, so later changes to the caller's list don't reach
     * the pager.
     */
    private ArrayList tabs = new ArrayList(3);
    /**
     * Keyed by tab id rather than position, so removing a tab doesn't shift which fragment the
     * remaining tabs get.
     */
    SparseArray fragmentCache = new SparseArray(2);

    public FriendPagerAdapter(QZoneFriendFeedActivity activity, FragmentManager fragmentManager, ArrayList arrayList) {
        super(fragmentManager);
        this.activity = activity;
        this.tabs.clear();
        this.tabs.addAll(arrayList);
    }

    /**
     * Acts only on a tab with id -1; other ids leave the list unchanged. The index must be within
     * the list, or ArrayList.get throws.
     */
    public void removePendingTab(int i) {
        QZoneTitleTabManager.TabInfo tabInfo = (QZoneTitleTabManager.TabInfo) this.tabs.get(i);
        if (tabInfo != null && tabInfo.tabId == -1) {
            Fragment item = getItem(i);
            if (item != null) {
                if (item.getArguments() == null) {
                    item.setArguments(new Bundle());
                }
                // The flag is set before notifyDataSetChanged, so getItemPosition returns -2 for
                // this fragment when it is asked next.
                item.getArguments().putBoolean("key_pending_remove", true);
            }
            this.tabs.remove(i);
            notifyDataSetChanged();
        }
    }

    public void bindFragmentsToActivity() {
        int i = 0;
        for (QZoneTitleTabManager.TabInfo tabInfo : (ArrayList<QZoneTitleTabManager.TabInfo>) this.tabs) {
            // Looks up fragments the manager already holds, by the name built from a fixed
            // container id and the tab id returned by getItemId.
            Fragment findFragmentByTag = this.activity.getFragmentManager().findFragmentByTag(FragmentPagerAdapter.makeFragmentName(2131427778, getItemId(i)));
            if (findFragmentByTag != null) {
                if (findFragmentByTag instanceof FriendFeedFragment) {
                    QZoneFriendFeedActivity.initFeedTask(this.activity, (FeedListFragment) findFragmentByTag);
                    this.activity.friendFeedFragment = (FriendFeedFragment) findFragmentByTag;
                } else if (findFragmentByTag instanceof QZoneRecommendFeedFragment) {
                    QZoneFriendFeedActivity.initProgressTask(this.activity, (FeedListFragment) findFragmentByTag);
                    QZoneFriendFeedActivity.setRecommendFeedFragment(this.activity, (QZoneRecommendFeedFragment) findFragmentByTag);
                }
                i++;
            }
        }
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // A position past the end is logged and yields null.
        if (i > this.tabs.size() - 1) {
            QLog.e(QZoneFriendFeedActivity.getLogTag(this.activity), 2, "FriendPagerAdapter getItem error:");
            fragment = null;
        } else {
            QZoneTitleTabManager.TabInfo tabInfo = (QZoneTitleTabManager.TabInfo) this.tabs.get(i);
            fragment = (Fragment) this.fragmentCache.get(tabInfo.tabId);
            if (fragment == null) {
                // Example: tab id 50 gets a FriendFeedFragment with an empty bundle, so the url
                // bundle below isn't applied even when the url is valid. An unknown id gets a
                // WebFragment that receives url_key.
                switch (tabInfo.tabId) {
                    case -1:
                        fragment = new PendingTabFragment();
                        break;
                    case 50:
                        fragment = new FriendFeedFragment();
                        fragment.setArguments(new Bundle());
                        break;
                    case 51:
                        fragment = new QZoneRecommendFeedFragment();
                        break;
                    default:
                        fragment = new WebFragment();
                        break;
                }
                Bundle bundle = new Bundle();
                if (UrlUtil.isValidUrl(tabInfo.url)) {
                    bundle.putString("url_key", ((QZoneTitleTabManager.TabInfo) this.tabs.get(i)).url);
                }
                if (fragment.getArguments() == null) {
                    fragment.setArguments(bundle);
                }
                this.fragmentCache.put(tabInfo.tabId, fragment);
            }
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object obj) {
        // Returns -2 only for a PendingTabFragment flagged by removePendingTab. It returns -1 for
        // one with no arguments or no flag, and any other fragment defers to the parent.
        return obj instanceof PendingTabFragment ? ((Fragment) obj).getArguments() == null ? -1 : ((Fragment) obj).getArguments().getBoolean("key_pending_remove", false) ? -2 : -1 : super.getItemPosition(obj);
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        super.setPrimaryItem(viewGroup, i, obj);
        // Reads the title alpha from the arguments of the fragment at position 0, so that fragment
        // must have arguments.
        this.activity.titleAlpha = QZoneFriendFeedActivity.getPagerAdapter(this.activity).getItem(0).getArguments().getInt("key_title_alpha");
        QZoneFriendFeedActivity.setCurrentFragment(this.activity, (BaseFragment) obj);
        QZoneFriendFeedActivity.applyTitleAlpha(this.activity, i, 0.0f);
    }

    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public long getItemId(int i) {
        // The tab id doubles as the item id, which keeps the fragment names built in
        // bindFragmentsToActivity matching the ones getItemId yields.
        return ((QZoneTitleTabManager.TabInfo) this.tabs.get(i)).tabId;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Each time a page is instantiated, the friend-feed or recommend fragment is handed back
        // to the activity.
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
        if (fragment instanceof FriendFeedFragment) {
            FeedListFragment feedListFragment = (FeedListFragment) fragment;
            QZoneFriendFeedActivity.initFeedTask(this.activity, feedListFragment);
            this.activity.friendFeedFragment = (FriendFeedFragment) feedListFragment;
        } else if (fragment instanceof QZoneRecommendFeedFragment) {
            QZoneRecommendFeedFragment recommendFeedFragment = (QZoneRecommendFeedFragment) fragment;
            QZoneFriendFeedActivity.initProgressTask(this.activity, recommendFeedFragment);
            QZoneFriendFeedActivity.setRecommendFeedFragment(this.activity, recommendFeedFragment);
        }
        return fragment;
    }
}
