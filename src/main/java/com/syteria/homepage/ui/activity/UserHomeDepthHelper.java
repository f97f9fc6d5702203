/*
 * Tracks open pages with a static counter capped at MAX_COUNT; callers acquireSlot before opening,
 * releaseSlot when done, and showLimitToast when refused.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class UserHomeDepthHelper {
   /**
    * Stays within 0 to MAX_COUNT, since only acquireSlot and releaseSlot change it.
    */
   private static int openCount = 0;
   private static final int MAX_COUNT = 5;

	public UserHomeDepthHelper() {
		//引用 MobileQQ 类，避免类预校验
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	public static boolean isAtLimit(){
		return openCount >= MAX_COUNT;
	}
	
	public static void showLimitToast() {
        String msg = String.format("你已经同时打开%d个好友主页了，无法继续打开更多，请返回。", MAX_COUNT);
        ToastUtil.show(msg);
    }
	
	public static boolean acquireSlot(){
		// At 4 this increments to 5 and returns true; at 5 it returns false unchanged.
		if(openCount < MAX_COUNT) {
			++openCount;
			return true;
		}
		return false;
	}
	
	public static boolean releaseSlot(){
		// An extra release at zero returns false rather than going negative.
		if(openCount > 0){
			--openCount;
			return true;
		}
		return false;
	}

}
