/*
 * Runnable that sends one exposure report when run. It forwards args[1], the captured album info,
 * the uin read from LoginData at run time rather than at construction, the photo list, and args[2]
 * and args[3].
 */
package com.syteria.album.qun.ui;

import com.syteria.common.account.LoginData;

import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.List;

import unnamed.ExposureReporter;
import unnamed.ReshipPhotoStateQun4PhotoList;

public class ReshipPhotoStateQun4PhotoList$1 implements Runnable {
	final ReshipPhotoStateQun4PhotoList reshipState;
	final Object[] args;
	final BusinessAlbumInfo albumInfo;
	final List photoList;

	public ReshipPhotoStateQun4PhotoList$1(ReshipPhotoStateQun4PhotoList outer, Object[] args, BusinessAlbumInfo albumInfo, List photoList) {
		this.reshipState = outer;
		this.args = args;
		this.albumInfo = albumInfo;
		this.photoList = photoList;
	}
	
	@Override
	public void run() {
		// Indexes 1 to 3 are read, so args must have at least four entries; a non-String entry at
		// those indexes throws ClassCastException here.
		ExposureReporter.getInstance().report((String) this.args[1], this.albumInfo, LoginData.getInstance().getUin(), this.photoList, (String) this.args[2], (String) this.args[3]);
	}
}
