/*
 * Hosts the local face scanner. The controller is built and initialised in onCreate, then receives
 * every handler message and new intent, and is released in onDestroy. The controller is null
 * before onCreate, so these hooks depend on it having run.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

public class QzoneLocalFaceScannerActivity extends BaseActivity {

	public LocalFaceScannerController scannerController;

	public QzoneLocalFaceScannerActivity() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scannerController = new LocalFaceScannerController(this);
		scannerController.init();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go only to the base class; the controller is not told of them.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onHandleMessage(Message msg) {
		super.onHandleMessage(msg);
		scannerController.handleMessage(msg);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		scannerController.handleIntent(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		scannerController.release();
	}
	
}
