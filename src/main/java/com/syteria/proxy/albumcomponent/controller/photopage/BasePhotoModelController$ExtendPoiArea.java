/*
 * Public holder that pairs a PhotoPoiArea with a begin and end time, a photo count and the
 * BasePhotoModelController that created it; callers set every field directly.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.album.data.model.PhotoPoiArea;

import mqq.app.MobileQQ;

public class BasePhotoModelController$ExtendPoiArea
{
	public PhotoPoiArea poiArea;
	public long beginTime;
	public long endTime;
	public long photoCount;
	
	final BasePhotoModelController controller;
	
	public BasePhotoModelController$ExtendPoiArea(BasePhotoModelController controller)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
	}
}
