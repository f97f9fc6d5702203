/*
 * Runnable that sends one exposure report when run. It passes args[1] as the first argument, then
 * the captured album info, the current login uin and the photo list, and args[2] and args[3] as
 * the last two strings.
 */
package com.syteria.album.qun.ui;

import com.syteria.common.account.LoginData;

import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.List;

import unnamed.ExposureReporter;
import unnamed.ReshipPhotoStateQun;

public class ReshipPhotoStateQun$1 implements Runnable {
	final ReshipPhotoStateQun reshipState;
	final Object[] args;
	final BusinessAlbumInfo albumInfo;
	final List photoList;

	public ReshipPhotoStateQun$1(ReshipPhotoStateQun outer, Object[] args, BusinessAlbumInfo albumInfo, List photoList) {
		this.reshipState = outer;
		this.args = args;
		this.albumInfo = albumInfo;
		this.photoList = photoList;
	}
	
	@Override
	public void run() {
		// args needs at least four entries, and entries 1 to 3 must be Strings or null or the
		// casts throw; args[0] is never read.
		ExposureReporter.getInstance().report((String) this.args[1], this.albumInfo, LoginData.getInstance().getUin(), this.photoList, (String) this.args[2], (String) this.args[3]);
	}
}
