/*
 * Plain public-field holder for a like operation, set and read directly by callers.
 */
package com.syteria.common.business.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;

import java.util.Map;

import mqq.app.MobileQQ;

public class QZoneWriteOperationService$LikeParams
{
	public String feedKey;
	public String ownerUin;
	public String feedId;
	public String appId;
	public int operation;
	public boolean isLiked;
	public int likeType;
	public int feedType;
	public CustomPraiseData praiseData;
	public int position;
	public int source;
	public int scene;
	public Map extras;
	public int count;
	public boolean needRefresh;

	public QZoneWriteOperationService$LikeParams()
	{
		// Dalvik class-verification hack
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		// Starts with operation 1, position -1 and count 1, and the rest stay null, 0 or false.
		// ownerUin here is a String, unlike the long in CommentLikeParams.
		operation = 1;
		position = -1;
		count = 1;
	}
}
