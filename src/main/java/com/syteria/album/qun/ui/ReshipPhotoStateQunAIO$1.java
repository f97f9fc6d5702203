/*
 * Runnable that sends one exposure report when run. Unlike the other reship runnables, it takes
 * the first report argument from ReshipPhotoStateQunAIO.getQunId on the captured outer object, and
 * the two trailing strings from args[0] and args[1].
 */
package com.syteria.album.qun.ui;

import com.syteria.common.account.LoginData;

import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.List;

import unnamed.ExposureReporter;
import unnamed.ReshipPhotoStateQunAIO;

public class ReshipPhotoStateQunAIO$1 implements Runnable {
	final ReshipPhotoStateQunAIO reshipState;
	final BusinessAlbumInfo albumInfo;
	final List photoList;
	final Object[] args;

	public ReshipPhotoStateQunAIO$1(ReshipPhotoStateQunAIO outer, BusinessAlbumInfo albumInfo, List photoList, Object[] args) {
		this.reshipState = outer;
		this.albumInfo = albumInfo;
		this.photoList = photoList;
		this.args = args;
	}
	
	@Override
	public void run() {
		// Only args[0] and args[1] are read, so a two-entry array suffices; the uin is read at run
		// time, not when the runnable was built.
		ExposureReporter.getInstance().report(ReshipPhotoStateQunAIO.getQunId(this.reshipState), this.albumInfo, LoginData.getInstance().getUin(), this.photoList, (String) this.args[0], (String) this.args[1]);
	}
}
