/*
 * Runs as a shell activity that forwards lifecycle calls, results, handler messages, UI events and
 * back presses to a PhotoCategoryController, which does the page's work. The controller is created
 * in onCreate, started on each onResume, and stopped and cleared in onDestroy.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;

import mqq.app.MobileQQ;

public class QzonePhotoCategoryActivity extends QZoneTitleBarActivity implements Observer {

	private static final String TAG = QzonePhotoCategoryActivity.class.getSimpleName();

	public AlbumBaseViewController photoController;
	protected ImageView titleIconView;

	public QzonePhotoCategoryActivity() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		photoController = new PhotoCategoryController(this);
		photoController.onShellActivityCreate(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, not just the first, so the controller is started again after
		// the page returns to the foreground.
		photoController.onShellActivityStart(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		photoController.onShellStop(this);
		// Clearing the field is why the message and event handlers check for null before
		// forwarding.
		photoController = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		photoController.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onHandleMessage(Message msg) {
		super.onHandleMessage(msg);
		if (photoController != null) {
			// The message is unpacked into a result and handed on together with its what code.
			QZoneResult result = QZoneResult.unpack(msg);
			photoController.handleResult(ResultWrapper.wrap(result), msg.what);
		}
	}

	@Override
	public void onEventUIThread(Event event) {
		if (photoController != null) {
			photoController.handleEvent(EventWrapper.wrap(event));
		}
	}

	@Override
	public void onEventAsyncThread(Event event) {

	}

	@Override
	public boolean onBackRequested() {
		// The back key and the title bar's back both ask the controller first. True means the
		// controller consumed it and the base behaviour is skipped.
		if (photoController.onShellBackPressed(this)) {
			return true;
		} else {
			return super.onBackRequested();
		}
	}

	@Override
	public void onBackPressed() {
		// This uses the same controller check as onBackRequested. The default back runs only when
		// the controller declines.
		if (!photoController.onShellBackPressed(this)) {
			super.onBackPressed();
		}
	}
	
	public TextView getTitleTextView() {
		return titleTextView;
	}

	public boolean isTitleShown() {
		// Reports the base class's title-bar setting.
		return super.shouldShowTitleBar();
	}
	
	@Override
	public void updateBottomBar() {
		super.updateBottomBar();
	}

	public ImageView getTitleIconView() {
		return titleIconView;
	}
}
