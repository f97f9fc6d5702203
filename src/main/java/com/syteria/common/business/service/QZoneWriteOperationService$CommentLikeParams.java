/*
 * Mutable holder of public fields that describe a comment-like operation, read and written
 * directly by callers without validation.
 */
package com.syteria.common.business.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.Map;

import mqq.app.MobileQQ;

public class QZoneWriteOperationService$CommentLikeParams
{
	public String feedKey;
	public int operation;
	public int likeType;
	public String commentId;
	public String replyTo;
	public boolean isReply;
	public long ownerUin;
	public User user;
	public CustomPraiseData praiseData;
	public Map extras;
	public int commentType;
	public String commentContent;
	public String topicId;

	public QZoneWriteOperationService$CommentLikeParams()
	{
		// Dalvik class-verification hack
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		// commentType is the only field given a start value, 1; every other field keeps Java's
		// default of null, 0 or false until set.
		commentType = 1;
	}
}
