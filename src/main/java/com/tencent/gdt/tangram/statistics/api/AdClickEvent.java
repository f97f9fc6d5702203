/*
 * Click event adding an event type, a report position and optional string extras to the slot and
 * cookie in AdEvent; the QZone click factory reads the position and the "qzone_attachment" extra.
 */
package com.tencent.gdt.tangram.statistics.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
* 广告点击事件
*/
public class AdClickEvent extends AdEvent {
	private int eventType;
	
	private int reportPosition;
	
	public AdClickEvent(int eventType) {
		super();
		// 开关打开时引用MobileQQ类
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.eventType = eventType;
		// Default 0, which the click factory treats like any position other than 6.
		this.reportPosition = 0;
	}

	public int getEventType() {
		return eventType;
	}
	
	public int getReportPosition() {
		return reportPosition;
	}
	
	public void setReportPosition(int position) {
		reportPosition = position;
	}
	
	private Map extras;

	public String getExtra(String key) {
		return extras == null ? null : (String) extras.get(key);
	}

	public void putExtra(String key, String value) {
		if (extras == null) {
			extras = new HashMap();
		}
		extras.put(key, value);
	}
}
