/*
 * Click listener that, when the controller is not operating, stores a time event as
 * currentTimeEvent and opens its description editor through AlbumEnv with the owner id and the
 * value 15. It then sends a report tagged with the controller's report source.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import mqq.app.MobileQQ;

public class BasePhotoModelController$PhotoModifyBigEventDescClickListener implements View.OnClickListener
{
	private LoveAlbumTimeEvent timeEvent;
	private long albumId;
	
	final BasePhotoModelController controller;
	
	public BasePhotoModelController$PhotoModifyBigEventDescClickListener(BasePhotoModelController controller, LoveAlbumTimeEvent timeEvent, long albumId)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		this.timeEvent = timeEvent;
		this.albumId = albumId;
	}
	
	@Override
	public void onClick(View view)
	{
		if (!controller.isOperating())
		{
			controller.currentTimeEvent = this.timeEvent;
            // ownerUin is unboxed with longValue(), so it needs a value by the time the click
            // arrives.
            AlbumEnv.getInstance().editTimeEventDesc(controller.activity, this.timeEvent, controller.ownerUin.longValue(), 15);

			AlbumEnvCommon.getInstance().reportEvent("368" ,
					"30",
					controller.getReportSource());
		}
	}
}
