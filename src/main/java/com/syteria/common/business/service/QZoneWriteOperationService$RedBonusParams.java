/*
 * Public-field holder for names, a type, a title, a message and a long amount; the constructor
 * sets no values, so each field starts as null or 0.
 */
package com.syteria.common.business.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneWriteOperationService$RedBonusParams
{
	public String senderName;
	public String receiverName;
	public int type;
	public String title;
	public String message;
	public long amount;

	public QZoneWriteOperationService$RedBonusParams()
	{
		// Dalvik class-verification hack
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
}
