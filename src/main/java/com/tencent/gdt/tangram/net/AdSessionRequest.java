/*
 * Carries a request body as an untyped public Object, null until a caller sets it.
 */
package com.tencent.gdt.tangram.net;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdSessionRequest 
{
	public Object body;
	
	public AdSessionRequest()
	{
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
}
