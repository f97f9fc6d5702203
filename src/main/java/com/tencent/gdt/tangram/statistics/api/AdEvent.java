/*
 * Base for ad events, holding the ad slot and the cookie passed through to the server; the QZone
 * report factories build a session only when the slot is non-null.
 */
package com.tencent.gdt.tangram.statistics.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;

import mqq.app.MobileQQ;

public abstract class AdEvent {
	/**
	 * 广告位
	 */
	protected AdSlot slot;
	/**
	 * 服务端协议中需要的透传参数
	 */
	protected Object cookie;

	public AdEvent() {
		// 开关打开时引用MobileQQ类
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	/**
	 * @return 广告位
	 */
	public AdSlot getSlot() {
		return slot;
	}

	/**
	 * @param slot
	 *            广告位
	 */
	public void setSlot(AdSlot slot) {
		this.slot = slot;
	}

	/**
	 * @return 服务端协议中需要的透传参数
	 */
	public Object getCookie() {
		return cookie;
	}

	/**
	 * @param cookie
	 *            服务端协议中需要的透传参数
	 */
	public void setCookie(Object cookie) {
		// Both QZone report factories cast a non-null cookie to Map, so any other type makes
		// createSession throw ClassCastException.
		this.cookie = cookie;
	}

}
