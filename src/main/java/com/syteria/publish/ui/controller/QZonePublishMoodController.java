package com.syteria.publish.ui.controller;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import mqq.app.MobileQQ;

/**
 * Controller of the mood tab (tab 0): the publish button sends the mood being written.
 */
public class QZonePublishMoodController extends QZonePublishMoodTabControllerBase {

	public QZonePublishMoodController(QZonePublishMoodTabActivity tabActivity) {
		super(tabActivity);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onSecondButtonClick(View view) {
		if (this.activity instanceof QZonePublishMoodActivity) {
			((QZonePublishMoodActivity) this.activity).onSendClick();
		}
	}

	/**
	 * The input panel of the mood screen is closed before the secret tab shows.
	 */
	@Override
	public void onTabLeave() {
		if (this.activity instanceof QZonePublishMoodActivity) {
			QZonePublishMoodActivity moodActivity = (QZonePublishMoodActivity) this.activity;
			if (QZonePublishMoodActivity.isInputPanelShown(moodActivity)) {
				QZonePublishMoodActivity.getInputPanel(moodActivity).setVisibility(View.GONE);
			}
		}
	}
}
