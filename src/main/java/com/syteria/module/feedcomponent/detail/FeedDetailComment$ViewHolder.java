/*
 * Holds a comment row's root view; the constructor only references a class name when the hack flag
 * is set.
 */
package com.syteria.module.feedcomponent.detail;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 存放子UI组件信息，得不到通过View.getTag()获取
 *
 */
public class FeedDetailComment$ViewHolder
{
	public View rootView;

	public FeedDetailComment$ViewHolder() {
		// 仅引用 MobileQQ 类，不做其他处理
		if (NotDoVerifyClasses.hackEnabled) {
			MobileQQ.class.getName();
		}
	}
}
