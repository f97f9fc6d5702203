package com.syteria.publish.ui.controller;

import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.syteria.publish.ui.activity.QzonePublishSecretShuoShuoH5Activity;

import mqq.app.MobileQQ;

/**
 * Controller of the secret tab (tab 1), whose page is a web page. The page closes the publish
 * screen through dismiss and enables the publish button again through setPublishEnabled.
 */
public class QZonePublishSecretMoodController extends QZonePublishMoodTabControllerBase {

	public QZonePublishSecretMoodController(QZonePublishMoodTabActivity tabActivity) {
		super(tabActivity);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void attachActivity(BaseActivity activity) {
		super.attachActivity(activity);
		if (activity instanceof QzonePublishSecretShuoShuoH5Activity) {
			((QzonePublishSecretShuoShuoH5Activity) activity).setMoodTabActivity(this.tabActivity);
			((QzonePublishSecretShuoShuoH5Activity) activity).setMoodController(this);
		}
	}

	/**
	 * Publishing is handed to the page's plug-in; the button stays disabled until the page answers.
	 */
	@Override
	public void onSecondButtonClick(View view) {
		if (this.activity instanceof QzonePublishSecretShuoShuoH5Activity) {
			setPublishEnabled(false);
			((QzonePublishSecretShuoShuoH5Activity) this.activity).refreshPlugin();
		}
	}

	public void setPublishEnabled(boolean enabled) {
		if (this.tabActivity.getPublishButton() != null) {
			this.tabActivity.getPublishButton().setEnabled(enabled);
		}
	}

	public void dismiss() {
		this.tabActivity.finish();
	}
}
