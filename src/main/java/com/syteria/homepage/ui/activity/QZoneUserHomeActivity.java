/*
 * Hosts the user home fragment, linking it to a title view built from the launch intent and
 * passing page switches and configuration changes on to it. onCreate keeps the soft keyboard
 * hidden, then builds the title view before attaching or reusing the fragment, so the presenter
 * exists when it is handed over.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.R;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.qphone.base.util.QLog;

import unnamed.DateTimePickerView;
import unnamed.FeedPagerHost;
import unnamed.TimelineTitleView;
import unnamed.TimelineFadingTitleBar;

/** 空间 */
public class QZoneUserHomeActivity extends BaseActivityForFragment implements FeedPagerHost {

	private static final String FRAGMENT_TAG = "QZoneUserHomeFragment";
	QZoneUserHomeFragment fragment;
	TimelineTitleView homeHelper=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.qzone_activity_fragment);
		getIntent().getLongExtra("qqid", 0);
		boolean isFadeAlbum=false;
		
		initHelper(isFadeAlbum);
		initFragment(isFadeAlbum);
		
	}
	private void initHelper(boolean isFadeAlbum) {
		// When the flag is set, the fading title bar is used in place of the plain title view.
		// Either one parses the same intent.
		if(isFadeAlbum){
			homeHelper =new TimelineFadingTitleBar(this);
			
		}else{
			homeHelper =new TimelineTitleView(this);
		}
		homeHelper.parseIntent(getIntent());
	}

	private void initFragment(boolean isFadeAlbum) {
		Fragment mFragment = getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
		// On recreation the FragmentManager returns the fragment saved under this tag, so no
		// second one is added.
		if (mFragment != null) {
			// 之前界面保存的实例
			QLog.i(TAG, 1, FRAGMENT_TAG + " 已经添加无需重复添加");
			// A tagged fragment of another type leaves fragment null. In that case no presenter is
			// set, and the forwarding methods below do nothing.
			if (mFragment instanceof QZoneUserHomeFragment) {
				fragment = (QZoneUserHomeFragment) mFragment;
			}
		} else {
			fragment = new QZoneUserHomeFragment();
			getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, FRAGMENT_TAG).commitAllowingStateLoss();
		}
		if(fragment!=null)
			fragment.setPresenter(homeHelper);	
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(fragment!=null){
			fragment.onConfigurationChanged(newConfig);
		}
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
		if(fragment!=null){
			fragment.setCurrentPage(page_type);
		}		
	}
}
