/*
 * Click listener that opens the place editor for a PhotoPoiArea unless the controller is
 * operating, and reports whether the area already has a scenery name. Of the two constructors,
 * only the three-argument one records the isNewArea flag.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.album.data.model.PhotoPoiArea;

import mqq.app.MobileQQ;

public class BasePhotoModelController$PhotoModifyPoiClickListener implements View.OnClickListener
{
	private PhotoPoiArea poiArea;
	private boolean isNewArea;
	
	final BasePhotoModelController controller;
	
	public BasePhotoModelController$PhotoModifyPoiClickListener(BasePhotoModelController controller, PhotoPoiArea poiArea)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		this.poiArea = poiArea;
	}
	
	public BasePhotoModelController$PhotoModifyPoiClickListener(BasePhotoModelController controller, PhotoPoiArea poiArea, boolean isNewArea)
	{
		this.controller = controller;
		this.poiArea = poiArea;
		this.isNewArea = isNewArea;
	}
	
	@Override
	public void onClick(View view)
	{
		if (!controller.isOperating())
		{
			controller.currentPoiArea = this.poiArea;
            AlbumEnv.getInstance().modifyPhotoPoi(controller.activity, this.poiArea);

			// A null area is still stored as currentPoiArea and passed to the editor, but no
			// report is sent.
			if (this.poiArea != null)
			{
				// The third report value is "0" when sceneryName is null or empty and "1"
				// otherwise; an area with any scenery name reports "1".
				String event = TextUtils.isEmpty(this.poiArea.sceneryName) ? "0" : "1";
				AlbumEnvCommon.getInstance().reportEvent("368" ,
						"4",
						event);
			}
		}
	}
}
