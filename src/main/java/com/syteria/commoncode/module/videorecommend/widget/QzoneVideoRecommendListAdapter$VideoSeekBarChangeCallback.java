/*
 * Forwards seek-bar touches to the adapter. Starting or ending a drag sets isSkipAd, so the play
 * callback's next progress update records the source tag and position again. Progress changes
 * themselves are ignored, and the adapter is held only weakly.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.widget.SeekBar;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class QzoneVideoRecommendListAdapter$VideoSeekBarChangeCallback implements SeekBar.OnSeekBarChangeListener {
	WeakReference adapterRef;
	WeakReference holderRef;

	public QzoneVideoRecommendListAdapter$VideoSeekBarChangeCallback(QzoneVideoRecommendListAdapter adapter, QzoneVideoRecommendListAdapter$Holder holder) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		adapterRef = new WeakReference(adapter);
		holderRef = new WeakReference(holder);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			adapter.isSkipAd = true;
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		QzoneVideoRecommendListAdapter adapter = (QzoneVideoRecommendListAdapter) adapterRef.get();
		if (adapter != null) {
			adapter.isSkipAd = true;
		}
	}
}
