package com.syteria.publish.ui.controller;

import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import mqq.app.MobileQQ;

/**
 * One controller per tab of QZonePublishMoodTabActivity. It receives the shared title bar's
 * clicks and the back key for the screen embedded in its tab.
 */
public abstract class QZonePublishMoodTabControllerBase {
	protected QZonePublishMoodTabActivity tabActivity;
	protected BaseActivity activity;

	public QZonePublishMoodTabControllerBase(QZonePublishMoodTabActivity tabActivity) {
		this.tabActivity = tabActivity;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	/**
	 * Binds the screen shown in this controller's tab; called when the tab host first shows it.
	 */
	public void attachActivity(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Rebinds the screen when the tab host switches back to this tab.
	 */
	public void setActivity(BaseActivity activity) {
		attachActivity(activity);
	}

	/**
	 * The cancel button closes the whole publish page.
	 */
	public void onFirstButtonClick(View view) {
		this.tabActivity.finish();
	}

	/**
	 * The publish button.
	 */
	public abstract void onSecondButtonClick(View view);

	public void onTabLeave() {
	}

	/**
	 * Back goes to the embedded screen first; without one the page closes.
	 */
	public void onBackPressed() {
		if (this.activity != null) {
			this.activity.onBackPressed();
		} else {
			this.tabActivity.finish();
		}
	}
}
