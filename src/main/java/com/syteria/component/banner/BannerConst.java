/*
 * Holds no members; its constructor only reads a class name when enabled.
 */
package com.syteria.component.banner;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class BannerConst
{
	public BannerConst() {
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}
}
