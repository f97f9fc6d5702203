/*
 * Groups a session key with its request and response; all three are public mutable fields, null
 * until assigned.
 */
package com.tencent.gdt.tangram.net;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdSession 
{
    public String sessionKey;
	
	public AdSessionRequest request;
	
	public AdSessionResponse response;
	
	public AdSession()
	{
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
}
