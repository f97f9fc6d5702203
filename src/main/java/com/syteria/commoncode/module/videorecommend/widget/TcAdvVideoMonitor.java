/*
 * Tracks the ad lifecycle of each video, keyed by video id, and forwards each stage to the ad
 * SDK's monitors. One shared instance holds a concurrent map from vid to a holder that carries
 * that ad's monitor and, once the response is parsed, its AdInfo. The expected order is
 * startAdRequest, then createAdInfo2, then playing, item or click reports. After that comes one of
 * reportPlayFinish, onUserSkip or reportPlaySkip, which drops the vid's entry. reportAllAndClear
 * flushes every monitor the SDK holds and empties the map.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.util.QZLog;
import com.tencent.ads.AdManager;
import com.tencent.ads.data.AdInfo;
import com.tencent.ads.data.AdItem;
import com.tencent.ads.monitor.AdMonitor;
import com.tencent.ads.monitor.AdMonitorEvent;
import com.tencent.ads.monitor.AdMonitorManager;
import com.tencent.open.business.base.MobileInfoUtil;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdMonitorHolder;

/**
 * 视频监控管理类
 */
public class TcAdvVideoMonitor {

	/**
	 * Volatile so the double-checked locking in getInstance never hands another thread a
	 * half-built object.
	 */
	private static volatile TcAdvVideoMonitor instance;
	/**
	 * Maps vid to AdMonitorHolder; a ConcurrentHashMap because reports may arrive from other
	 * threads than the request.
	 */
	private Map monitorMap;
	
	private TcAdvVideoMonitor(Context context) {
		monitorMap = new ConcurrentHashMap();
		initAdSdk(context);
	}
	
	/**
	 * Only the first call's context is used to initialise the ad SDK; later calls ignore their
	 * argument.
	 */
	public static TcAdvVideoMonitor getInstance(Context context) {
		if(instance == null) {
			synchronized(TcAdvVideoMonitor.class) {
				if(instance == null) {
					TcAdvVideoMonitor created = new TcAdvVideoMonitor(context);
					// Account, IMEI and MAC are set on AdMonitor statics before instance is
					// assigned, so no caller sees the instance before these identifiers exist.
					AdMonitor.setUin(LoginData.getInstance().getAccount());
					AdMonitor.setImei(MobileInfoUtil.getImei());
					AdMonitor.setMac(MobileInfoUtil.getMacAddress());
					instance = created;
				}
			}
		}
		return instance;
	}
	/**
	 * Throws NullPointerException until getInstance(context) has run once.
	 */
	public static TcAdvVideoMonitor getExistingInstance(){
		if(instance==null){
			throw new NullPointerException("TcAdvVideoMonitor single instance is null, please call TcAdvVideoMonitor.createInstance(context) first.");
		}
		return instance;
	}
	
	/** 初始化广告SDK */
	private void initAdSdk(Context context) {
		AdManager.init(context); // 广告sdk初始化
	}
	
	/**
	 * 开始一次请求广告
	 */
	public void startAdRequest(String vid) {
		if(!TextUtils.isEmpty(vid)) {
			// The monitor is looked up under a fresh random key rather than the vid, so two
			// requests for the same vid get separate keys.
			AdMonitor monitor = AdMonitorManager.getOrCreateMonitor(generateUuid());
			monitor.setVideoId(vid);
			if(monitorMap != null) {
				// A second request for the same vid replaces the earlier holder, so later reports
				// go to the newest monitor.
				monitorMap.put(vid, new AdMonitorHolder(this, monitor, null));
				monitor.onAdRequestStart(); // 广告一次请求开始
			}
		}
	}
	
	/**
	 * 根据广告请求返回的字符串创建[AdInfo]，该对象是创建监测的必要参数。广告请求结束
	 */
	public void createAdInfo2(String vid, String originInfo,String cookie,String appVersion) {
		if(TextUtils.isEmpty(vid) || TextUtils.isEmpty(originInfo)) {
			QZLog.e("PasterVideo", "createAdInfo failed: vid = " + vid + ", originStr = " + originInfo);
		} else {
			if(monitorMap != null && !monitorMap.isEmpty()) {
				AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
				if(holder != null && holder.adMonitor != null) {
					// Cookie and app version are static on AdMonitor, shared by all monitors; a
					// missing value is only logged and the request still finishes.
					if(!TextUtils.isEmpty(cookie)) {
						AdMonitor.setUserCookie(cookie);
					} else {
						QZLog.e("PasterVideo", "createAdInfo() cookie lost!");
					}
					if(!TextUtils.isEmpty(appVersion)) {
						AdMonitor.setAppVersion(appVersion);
					} else {
						QZLog.e("PasterVideo", "createAdInfo() appVersion lost!");
					}
					// The request is closed on the monitor before AdInfo is parsed; until adInfo
					// is set, reportItemWillPlay and reportAdClick do nothing for this vid.
					holder.adMonitor.onAdRequestFinish(originInfo); // 广告请求结束
					holder.adInfo = new AdInfo(originInfo);
				}
			}
		}
	}
	
	/**
	 * 获取userCookie，用于请求广告的cookie
	 */
	public String getUserCookie() {
		return AdMonitor.getUserCookie("http://ad-cookie.example/");
	}
	
	/**
	 * 正在播放时间上报
	 */
	public void reportPlaying(String vid, long time) {
		// Non-positive times and unknown vids are dropped without a report.
		if(!TextUtils.isEmpty(vid) && time > 0) {
			AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
			if(holder != null && holder.adMonitor != null) {
				holder.adMonitor.onAdPlaying(time);  // 设置正在播放时间
			}
		}
	}
	
	/**
	 * 根据播放器播放的广告物料下标，去获取相应的广告id，并将值上报给后台
	 */
	public void reportItemWillPlay(String vid, int index) {
		if(!TextUtils.isEmpty(vid)) {
			AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
			if(holder != null && holder.adMonitor != null && holder.adInfo != null) {
				// A response with no ad items is reported as a NO_AD skip instead of an item
				// start.
				if(holder.adInfo.getAdItemArray() == null || holder.adInfo.getAdItemArray().length == 0) {
					holder.adMonitor.onAdPlaySkip(AdMonitorEvent.SkipCause.NO_AD);
				} else {
					// index selects the ad item whose oid is reported, so it must lie within the
					// item array.
					holder.adMonitor.onAdItemWillPlay(holder.adInfo.getAdItemArray()[index].getOid()); // 即将播放
				}
			}
		}
	}
	
	/**
	 * 结束播放
	 */
	public void onUserSkip(String vid) {
		if(!TextUtils.isEmpty(vid)) {
			AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
			if(holder != null && holder.adMonitor != null) {
				holder.adMonitor.onAdPlaySkip(AdMonitorEvent.SkipCause.USER_SKIP); // 播放被用户跳过
			}
			// The entry is removed even when no holder was found; later reports for this vid are
			// ignored until startAdRequest runs again.
			monitorMap.remove(vid);
		}
	}
	
	/**
	 * 播放被跳过
	 */
	public void reportPlaySkip(String vid, AdMonitorEvent.SkipCause cause) {
		if(!TextUtils.isEmpty(vid)) {
			AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
			if(holder != null && holder.adMonitor != null) {
				holder.adMonitor.onAdPlaySkip(cause); // 播放被跳过
			}
			monitorMap.remove(vid);
		}
	}
	
	/**
	 * 上报所有存在的监测并清空
	 */
	public void reportAllAndClear() {
		// Flushes through the SDK manager first, then forgets every local holder.
		AdMonitorManager.reportAllWhenExist();
		monitorMap.clear();
	}
	
	/**
	 * 广告被点击
	 */
	public void reportAdClick(String vid, int index) {
		if(!TextUtils.isEmpty(vid)) {
			AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
			if(holder != null && holder.adMonitor != null && holder.adInfo != null) {
				AdItem[] array = holder.adInfo.getAdItemArray();
				// Out-of-range indexes and null items are skipped silently.
				if(array != null && array.length > index) {
					AdItem item = array[index];
					if(item != null) {
						holder.adMonitor.onAdClick(item.getOid());
					}
				}
			}
		}
	}
	
	public void reportPlayFinish(String vid) {
		if(!TextUtils.isEmpty(vid)) {
			AdMonitorHolder holder = (AdMonitorHolder) monitorMap.get(vid);
			if(holder != null && holder.adMonitor != null) {
				holder.adMonitor.onAdPlayFinish(); // 广告播放完成
			}
			monitorMap.remove(vid);
		}
	}
	
	private String generateUuid() {
		String rst = null;
		try {
			rst = UUID.randomUUID().toString();
		} catch(Throwable e) {
			// Fallback id from current millis and a random double, used only if UUID creation
			// throws.
			rst = System.currentTimeMillis() + "_" + Math.random();
		}
		return rst;
	}
	
}
