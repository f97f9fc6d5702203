/*
 * Opens the description editor for a single photo unless the controller is operating. The photo
 * becomes the controller's currentPhoto first, and the editor receives the owner id and the value
 * 6.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import mqq.app.MobileQQ;

public class BasePhotoModelController$PhotoModifyDescClickListener implements View.OnClickListener
{
	private PhotoCacheData photo;
	
	final BasePhotoModelController controller;
	
	public BasePhotoModelController$PhotoModifyDescClickListener(BasePhotoModelController controller, PhotoCacheData photo)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		this.photo = photo;
	}
	
	@Override
	public void onClick(View view)
	{
		if (!controller.isOperating())
		{
			controller.currentPhoto = this.photo;
            AlbumEnv.getInstance().editPhotoDesc(controller.activity, this.photo, controller.ownerUin.longValue(), 6);
			// Unlike the area and time-event listeners, this report passes a fixed empty third
			// value instead of the controller's report source.
			AlbumEnvCommon.getInstance().reportEvent("368" ,
					"7",
					"");
		}
	}
}
