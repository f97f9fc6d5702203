/*
 * Hosts the famous-space home page fragment and serves FeedPagerHost callers with the feed
 * container, UI handler and page switching. onCreate parses the intent into a TimelineTitleView,
 * settles the page type and attaches or reuses the fragment. Only then does it hand the title view
 * to the fragment as presenter.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.R;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.qphone.base.util.QLog;

import unnamed.DateTimePickerView;
import unnamed.FeedPagerHost;
import unnamed.TimelineTitleView;

public class QZoneFamousSpaceHomePageActivity extends BaseActivityForFragment implements FeedPagerHost {
	private QZoneFamousSpaceHomePageFragment fragment;
	private static final String FRAGMENT_TAG = "QZoneFamousSpaceHomePageFragment";
	protected int pageType;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qzone_activity_fragment);
		TimelineTitleView helper =new TimelineTitleView(this);
		helper.parseIntent(getIntent());
		// The fragment reads the page type from the intent, so a subclass's value is put back there.
		readIntentState(savedInstanceState);
		getIntent().putExtra("famous_space_page_type", pageType);
		ensureFragment();
		fragment.setPresenter(helper);
	}
	/**
	 * Subclass hook for the page type. The default reads the intent extra and falls back to 0.
	 */
	protected void readIntentState(Bundle savedInstanceState) {
		pageType = getIntent().getIntExtra("famous_space_page_type", 0);
	}
	private void ensureFragment() {
		// After the activity is recreated, the FragmentManager already holds the tagged fragment,
		// so it is reused rather than added a second time. commitAllowingStateLoss lets the add go
		// through even after state has been saved.
		Fragment mFragment = getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
		if (mFragment != null && mFragment instanceof QZoneFamousSpaceHomePageFragment) {
			fragment = (QZoneFamousSpaceHomePageFragment) mFragment;
			QLog.i(TAG, 1, FRAGMENT_TAG + " 已经添加，无需重复添加");
		}else {
			fragment = new QZoneFamousSpaceHomePageFragment();
			getFragmentManager().beginTransaction().add(R.id.fragment_container,fragment, FRAGMENT_TAG).commitAllowingStateLoss();
		}
	}
	/**
	 * The url of the page's web view cover, null until onCreate has set up the fragment.
	 */
	public String getWebViewUrl() {
		return fragment != null ? fragment.getWebViewUrl() : null;
	}

	@Override
	protected boolean isLatecyWaitRuntime() {
		return true;
	}
	@Override
	public ViewGroup getFeedContainer() {
		return (ViewGroup) findViewById(2131432752);
	}
	@Override
	public Handler getUiHandler() {
		return this.getHandler();
	}
	@Override
	public void setAlpha(int page_type) {
		// Forwards the page type to the fragment. Calls made before onCreate has set the fragment
		// are dropped.
		if(fragment != null)
			fragment.setCurrentPage(page_type);
		
	}


}
