/*
 * Common base for the QZone report session factories; it supplies the session key that both
 * subclasses put on every report session they build.
 */
package com.tencent.gdt.tangram.statistics.plugins.qzone;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.IAdSessionFactory;

import mqq.app.MobileQQ;

/**
 * 
 * AdReportSessionFactory 的Qzone实现分支
 * 
 */
public abstract class AdReportSessionFactoryForQZone implements IAdSessionFactory {

	public AdReportSessionFactoryForQZone() {
		// 开关打开时引用MobileQQ类
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	protected String getReportName() {
		return "advReport";
	}

}
