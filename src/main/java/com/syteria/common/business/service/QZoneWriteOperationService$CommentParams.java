/*
 * Mutable set of public fields for a comment request, read and written directly with no accessors
 * or checks.
 */
package com.syteria.common.business.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PictureItem;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class QZoneWriteOperationService$CommentParams
{
	public int type;
	public long feedUin;
	public String content;
	public String commentText;
	public String cityName;
	public String location;
	public short fontStyle;
	public int pageIndex;
	public Map extras;
	public int sourceType;
	public long replyUin;
	public String replyContent;
	public boolean isPrivate;
	public boolean isAnonymous;
	public int commentMode;
	public boolean hasImage;
	public int width;
	public int height;
	public int flags;
	public long albumId;
	public String albumName;
	public PictureItem picture;
	public String picturePath;
	public Map bundleExtras;
	/**
	 * Raw ArrayList and Map types, so the compiler checks no element types here.
	 */
	public ArrayList atUsers;
	public String shareUrl;
	public String pageTitle;
	public String shareSource;
	public long timestamp;
	public boolean needSync;
	public String shareSummary;
	public String shareImage;
	public String shareTitle;

	public QZoneWriteOperationService$CommentParams()
	{
		// Dalvik class-verification hack
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		// A read of content before any assignment gives an empty string, not null. commentMode
		// starts at 1, and every other field stays null, 0 or false.
		content = "";
		commentMode = 1;
	}
}
