package com.tencent.gdt.tangram.statistics.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
* 广告曝光事件
*/
public class AdImpressionEvent extends AdEvent {
	/**
	 * True when the feed's exposure was already reported; the QZone impression factory copies it
	 * into is_repeated.
	 */
	private boolean repeated;

	private Map extras;

	public AdImpressionEvent() {
		super();
		// 开关打开时引用MobileQQ类
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.repeated = false;
	}

	public boolean isRepeated() {
		return repeated;
	}

	public void setHasReportedExposure(boolean hasReportedExposure) {
		this.repeated = hasReportedExposure;
	}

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
