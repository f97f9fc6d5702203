/*
 * A process-wide observable that keeps the logged-in user's widget in memory, persists each user's
 * widget through a database cache, and notifies observers with event 1. saveWidgetData runs in
 * this order: it updates the in-memory copy, preloads the jump page through WebSo, writes or
 * deletes the database row, then notifies. refreshWidget answers from memory for the logged-in
 * user; otherwise it posts a CommWidgetServiceRefreshTask to "Normal_HandlerThread". The database
 * manager is rebound whenever the login uin changes or the manager is missing or closed.
 */
package com.syteria.commwidget;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Observable;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.tencent.mobileqq.webview.webso.WebSoService;
import com.tencent.mobileqq.webview.webso.WebSoUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.CommWidgetServiceRefreshTask;
import unnamed.DbCacheHolder;

public class QZoneCommWidgetService extends Observable {

	private static final Singleton<QZoneCommWidgetService, Void> singleton = new Singleton<QZoneCommWidgetService, Void>(){
        protected QZoneCommWidgetService create(Void params) {
            return new QZoneCommWidgetService();
        }
    };
    
    public static QZoneCommWidgetService getInstance() {
        return singleton.get(null);
    }
	private final DbCacheHolder widgetCache;
	private QZoneCommWidgetData currentData;

	/**
	 * A static setter for the private currentData field that returns data unchanged.
	 */
	public static QZoneCommWidgetData setCurrentData(
			QZoneCommWidgetService service, QZoneCommWidgetData data) {
		service.currentData = data;
		return data;
	}

	private QZoneCommWidgetService() {
		super("CommWidget");
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		 widgetCache = new DbCacheHolder("TABLE_COMMWIDGET", QZoneCommWidgetData.class);
	};
	
	public void updateWidget(long uin, QZoneCommWidgetData data) {
		// Observers receive event code 1 with the uin and the data. The data is null when the
		// widget was removed through saveWidgetData.
		notifyObservers(1, uin, data);
	}

	/**
	 * Binds the holder to the current login uin, not to any requested uin. A new close listener is
	 * registered on each rebind.
	 */
	private void refreshCacheManager(DbCacheHolder holder) {
        if (holder != null) {
            long newUin = LoginData.getInstance().getUin();
            if ((newUin != holder.uin) || (holder.cacheManager == null) || holder.cacheManager.isClosed()) {
                holder.uin = newUin;
                holder.cacheManager = DbCacheService.getInstance().getCacheManager(holder.entityClass, newUin, holder.dbName);
                holder.cacheManager.addOnCloseListener(holder.closeListener);
            }
        }
    }

    /**
     * The uin is checked again under the holder lock so that concurrent callers rebind only once.
     * refreshCacheManager stores the login uin, so for any other uin the check repeats on every
     * call.
     */
    private void ensureCacheForUin(long uin) {
        if(widgetCache.uin != uin){
            synchronized (widgetCache) {
                if(widgetCache.uin != uin){
                    refreshCacheManager(widgetCache);
                }
            }
        }
    }

    public DbCacheManager getCacheManager(long uin) {
        ensureCacheForUin(uin);
        return widgetCache.cacheManager;
    }
    
    /**
     * Returns null when info is null or has no jump URL. Otherwise the uin is passed to
     * replaceParam for the "{guestUin}" placeholder.
     */
    public static String getJumpUrl(long uin, QZoneCommWidgetData info){
    	String urlString = null;
		if(info!=null){
			if (!TextUtils.isEmpty(info.strJumpUrl)) {
				urlString = info.strJumpUrl;
				urlString = QZoneUrlCommUtils.replaceParam(urlString, "{guestUin}", uin);
			}
		
		}
		return urlString;
    }
    
    public void saveWidgetData(final long uin, QZoneCommWidgetData info){
    	// Only the logged-in user's widget is kept in memory; passing null clears it.
    	if(uin == LoginData.getInstance().getUin()){
    		currentData = info;
    	}
    	
    //preLoadSoFlow
    	String jumpUrl = getJumpUrl(uin, info);
    	// Preloading happens only for URLs that WebSo supports and has not already preloaded.
    	if(!TextUtils.isEmpty(jumpUrl) && WebSoUtils.isSupported(jumpUrl)){
    		if(!WebSoService.getInstance().isPreloaded(jumpUrl)){
    			 WebSoService.getInstance().preload(jumpUrl, null);
    		}

    	}

    //saveToDB

    	DbCacheManager cacheManager = getCacheManager(uin);
		if (cacheManager != null) {
			if(info == null){//挂件被销毁
				// A null info means the widget was removed, so this user's row is deleted.
				cacheManager.deleteRows(QZoneCommWidgetData.UIN + "=?", new String[]{""+uin});
			}else{//修改挂件信息
				// The selection identifies the row that replaceWrapper overwrites, so it must be
				// set before that call.
				cacheManager.setSelection(QZoneCommWidgetData.UIN + "=?");
		    	cacheManager.setSelectionArgs(new String[]{""+uin});
				cacheManager.replaceWrapper(info, 2);
			}

		}
    
    //updateWidget;
    	updateWidget(uin, info);

    }
    
    public void refreshWidget(long uin) {
    	// The fast path needs both cached data and the login uin; any other case goes to the
    	// background task.
    	if (currentData != null) {
    		if (uin == LoginData.getInstance().getUin()) {
    			updateWidget(uin, currentData);
    			return;
    		}
    	}
		QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new CommWidgetServiceRefreshTask(this, uin));
    }
	
}
