package com.syteria.commoncode.module.advertise.gdt.network.api;

/**
 * AdReportSessionFactory builds implementations reflectively and returns createSession's result
 * unchanged.
 */
public interface IADSessionFactory {

	ADSession createSession();
}

/**
 * {@link IADSessionFactory}可用于根据用户的{@link AdEvent}创建{@link ADSession}
 * 
 */
