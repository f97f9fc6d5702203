/*
 * Mutable holder that extends a TimeLine with an expanded flag, start time, end time and duration,
 * plus lists of photos, videos, dates and sections, bound to its owning BasePhotoModelController.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.TimeLine;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class BasePhotoModelController$ExtendTimeline
{
	public TimeLine timeLine;
	public boolean expanded;
	public long startTime;
	public long endTime;
	public long duration;
	public ArrayList photoList;
	public ArrayList videoList;
	public ArrayList dateList;
	public ArrayList sectionList;
	
	final BasePhotoModelController controller;
	
	public BasePhotoModelController$ExtendTimeline(BasePhotoModelController controller)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		// All four lists start empty rather than null, so callers can add to them right after
		// construction.
		this.photoList = new ArrayList();
		this.videoList = new ArrayList();
		this.dateList = new ArrayList();
		this.sectionList = new ArrayList();
	}
}
