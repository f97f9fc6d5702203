/*
 * Click listener that opens the description editor for a place area when the controller is not
 * operating. It stores the area as the controller's currentPoiArea, calls AlbumEnv with the
 * activity and owner id, then sends a report tagged with the controller's report source.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.album.data.model.PhotoPoiArea;

import mqq.app.MobileQQ;

public class BasePhotoModelController$ModifyPoiAreaBigEventDescClickListener implements View.OnClickListener
{
	final BasePhotoModelController controller;
	private PhotoPoiArea poiArea;
	
	public BasePhotoModelController$ModifyPoiAreaBigEventDescClickListener(BasePhotoModelController controller, PhotoPoiArea poiArea)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		this.poiArea = poiArea;
	}
	
	@Override
	public void onClick(View view)
	{
		// Clicks made while isOperating() is true do nothing: no field is set and no report is
		// sent.
		if (!controller.isOperating())
		{
			controller.currentPoiArea = this.poiArea;
            AlbumEnv.getInstance().editPoiAreaDesc(controller.activity, this.poiArea, controller.ownerUin);

			AlbumEnvCommon.getInstance().reportEvent("368" ,
					"30",
					controller.getReportSource());
		}
	}
}
