/*
 * Caches whether the current data SIM counts as available according to a server order query, and
 * keeps the MAC and SSID of the connected Wi-Fi for one shared instance. A lookup either answers
 * from the cached UniKingCardInfo or starts a refresh. A refresh builds a SIM query task, runs it
 * on the business looper, then blocks on a ConditionVariable until onTaskResponse fills the cache
 * or the configured timeout passes. Network events clear the cache when a non-Wi-Fi connection
 * comes up. The instance monitor guards the card cache, and mWiFiInfoLock guards the Wi-Fi record.
 */
package com.syteria.proxy.feedcomponent.manager;

import NS_MOBILE_FEEDS.query_order_rsp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.album.protocol.QZoneSimQueryRequest;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.app.ThreadManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.sim.SimInfo;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;

import unnamed.LibPathConfig;
import com.syteria.util.QZLog;
import unnamed.UniKingCardInfo;

/**
 * 王卡辅助类，用于查询当前数据卡是否为王卡
 */
public class UniKingCardHelper implements Handler.Callback, IQZoneServiceListener, NetworkState.NetworkStateListener {
    public static final String  LOG_TAG = "UniKingCardHelper";
    
    public static final int NET_PROVIDER_UNKNOWN = 0;
    /** 网络提供商：移动*/
    public static final int NET_PROVIDER_MOBILE = 1;
    /** 网络提供商：联通*/
    public static final int NET_PROVIDER_UNICOM = 2;
    /** 网络提供商：电信*/
    public static final int NET_PROVIDER_TELECOM = 3;
    /** 任务类型：SIM卡订单查询*/
    public static final int        TYPE_SIM_QUERY = 2;
    
    /**
     * Value of mSimQueryStatus that allows queries; any other configured status makes both
     * isCurrentKingCard overloads report false without querying.
     */
    public static final int        SIM_QUERY_OK = 0;
    
    private static final int         MSG_WHAT_REFERSH_SIMINFO = 10;
    
    /**
     * Created eagerly at class load, so the constructor's listener registration and config reads
     * happen exactly once.
     */
    private static final UniKingCardHelper sInstance = new UniKingCardHelper();
    
    public static final String EXTRA_KEY_IMSI = "data0";
    public static final String EXTRA_KEY_PHONE = "data1";
    /**
     * Key under which the ConditionVariable travels with the task, so onSimQueryResult can wake
     * the thread blocked in updateCardInfo.
     */
    public static final String EXTRA_KEY_CONDITION = "condition";
    
    /**
     * Milliseconds updateCardInfo waits for the response; the constructor replaces it from config,
     * with 2000 as the default.
     */
    private int mSimQueryTimeout = 2000;
    /**
     * Milliseconds postRefreshSimInfo waits before its message fires; also read from config,
     * default 2000.
     */
    private int mSimQueryDelay = 2000;
    
    private int mSimQueryStatus = SIM_QUERY_OK;
    
    private boolean mReported = false;
    
    /**
     * Created lazily by postRefreshSimInfo on the named business handler thread; its messages come
     * back to handleMessage.
     */
    private Handler mHandler = null;
    
    
    /**
     * Cached query result, where null means unknown and prompts a query; guarded by this monitor
     * and written from the task response path.
     */
    UniKingCardInfo currentCardInfo = null;
    private SimInfo currentSimInfo = null;
    
    public static final int MOCK_KING_CARD_FALSE = 0;
    public static final int MOCK_KING_CARD_TRUE = 1;
    public static final String KEY_MOCK_KING_CARD = "key_mock_king_card";
    
    /** 保存WIFI相关信息--SSID：wifi的名字 URL：mac地址 */
    private LibPathConfig mWiFiInfo;
    private final Object  mWiFiInfoLock = new Object();
    
    /**是否走Sdk来检查王卡*/
    private boolean mUsingMigSDK = false;
    
    /**本地假精灵卡*/
    private boolean mLocalMockKingCard = false;
    
    private UniKingCardHelper() {
        NetworkState.addListener(this);
        mSimQueryTimeout = QzoneConfig.getInstance().getConfig("QZoneSetting", "SimQueryTimeout", 2000);
        mSimQueryDelay = QzoneConfig.getInstance().getConfig("QZoneSetting", "SimQueryDelay", 2000);
        mSimQueryStatus = QzoneConfig.getInstance().getConfig("QZoneSetting", "SimQueryStatus", 0);
        // A config value of 1, which is also the default, turns mUsingMigSDK on; any other value
        // turns it off.
        int using = QzoneConfig.getInstance().getConfig("QZoneSetting", "SimQueryUsingMigSDK", 1);
        mUsingMigSDK = (using == 1 ? true : false);
        mLocalMockKingCard = false;
        QZLog.info(LOG_TAG, "timeoutcfg:" + mSimQueryTimeout + ",delay:" + mSimQueryDelay + ",querystatus:" + mSimQueryStatus + 
        		",usingMigSdk:" + mUsingMigSDK + ",mLocalMockKingCard=" + mLocalMockKingCard);
    }
    
    public static UniKingCardHelper getInstance() {
        return sInstance;
    }
    
    /**当前不提供数据卡信息*/
    public synchronized SimInfo getDataSimInfo() {
        return null;
    }
    
    /**强制设置是否走Sdk，仅供调试*/
    public void setKingCardUsingMigSDKDebugOnly(boolean setTo) {
    	// Flipping the flag also makes checkCurrentCardInfoLegal drop a cache built under the
    	// other setting on the next lookup.
    	mUsingMigSDK = setTo;
    	//重新去触发一次王卡是否有效的流程，但会有延迟
    	postRefreshSimInfo();
    }
    
    /**设置是否使用假精灵卡测试*/
    public void setMockKingCard(boolean isMock) {
    	mLocalMockKingCard = isMock;
    }
    
    /**是否使用假精灵卡*/
    public boolean isMockingKingCard() {
    	return mLocalMockKingCard;
    }
    
    public String getImplName() {
        return null;
    }
    
    /**
     * Clears the card cache only when a connection comes up that is not Wi-Fi, so the next lookup
     * re-queries; the Wi-Fi record is refreshed on every event.
     */
    public void onNetworkConnect(boolean connected) {
        final boolean isCurrentDataConnection = !NetworkState.isWifiConn();
        QZLog.info(LOG_TAG, "onNetworkConnect isCurrentDataConnection=" + isCurrentDataConnection);
        if (connected && isCurrentDataConnection) {
            synchronized (this) {
                currentCardInfo = null;
                currentSimInfo = null;
            }
        }
        
        synchronized (mWiFiInfoLock) {
            refreshWifiInfo(connected);// 刷新WiFi信息
        }
    }
    
    /**
     * Callers must hold mWiFiInfoLock. On a disconnect or a mobile connection it only makes sure
     * the record exists and keeps the previous MAC and SSID.
     */
    private void refreshWifiInfo(boolean connected) {
        if (mWiFiInfo == null) {
            mWiFiInfo = new LibPathConfig();
        }
        
        if (connected && NetworkState.isWifiConn()) {// 联网时需要获取WiFi连接信息，断网则不需要
            WifiManager wifi = (WifiManager) BaseApplicationImpl.getContext().getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo wifiInfo = wifi.getConnectionInfo();// 连接的wifi网络信息
                if (wifiInfo != null) {
                    mWiFiInfo.setUrl(wifiInfo.getMacAddress());
                    mWiFiInfo.setPath(wifiInfo.getSSID());
                }
            }
        }
    }
    
    public LibPathConfig getWiFiInfo() {
        synchronized (mWiFiInfoLock) {
            if (mWiFiInfo == null) {
                // The first call creates the record as if connected, so it fills from the current
                // Wi-Fi when one is active.
                refreshWifiInfo(true);// 假设当前是联网状态
            }
            return mWiFiInfo;
        }
    }
    
    /**
     * 延迟触发一次王卡信息刷新
     */
    private void postRefreshSimInfo() {
        if (mHandler == null) {
            mHandler = new Handler(QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getLooper(), this);
        }
        
        // Removing pending messages first merges repeated requests into one refresh, e.g. calls
        // 500 ms apart give a single updateCardInfo 2000 ms after the last call.
        mHandler.removeMessages(MSG_WHAT_REFERSH_SIMINFO);// clear
        
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_REFERSH_SIMINFO, mSimQueryDelay);
    }
    
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_REFERSH_SIMINFO:
                updateCardInfo();
                break;
        }
        
        return false;
    }
    
    /** 查询当前是否为王卡，结果通过callback返回；无缓存时在子线程查询
     * */
    public void isCurrentKingCard(final UniKingCardHelperCallback callback) {
        checkCurrentCardInfoLegal();
        boolean mayUpdate = false;
        synchronized (this) {
            if (currentCardInfo == null) {
                mayUpdate = true;
            }
        }
        boolean isKingCard = false;
        if ( mayUpdate ) {// 缓存为空时才去查询
            if (mSimQueryStatus == SIM_QUERY_OK) {
                ThreadManager.postImmediately(new Runnable() {
                    @Override
                    public void run() {
                        updateCardInfo();//这个过程会有可能慢，所以最好放入子线程
                        boolean isKingCard;
                        synchronized (UniKingCardHelper.this) {
                            // Read under the monitor because onSimQueryResult writes the cache
                            // from the response thread.
                            isKingCard = (currentCardInfo!=null && currentCardInfo.isAvailable())?true:false;
                        }
                        if (callback != null) {
                            callback.onResult(isKingCard);
                        } else {
                            QZLog.warn(LOG_TAG, "callback1 not exists");
                        }
                    }
                }, null, false);
            } else {
                if (callback != null) {
                    callback.onResult(isKingCard);
                }
            }
        } else {
            if (callback != null) {
                callback.onResult(currentCardInfo.isAvailable());
            }
        }
    }
    
    private void reportOnce(boolean cardNormFlag) {
    }

    /**是否走王卡sdk*/
	public boolean isUsingMigKindCardSDK() {
		return mUsingMigSDK;
	}
	
	/** 返回缓存的王卡状态，缓存为空时触发一次延迟刷新
	 **/
    public synchronized boolean isCurrentKingCard() {
        // Never blocks: with an empty cache it schedules a delayed refresh and returns false for
        // this call, so the result only shows on later calls.
        checkCurrentCardInfoLegal();
        if (currentCardInfo == null) {
            if ( mSimQueryStatus != SIM_QUERY_OK ) {
                return false;
            }
            
            postRefreshSimInfo();
        }

        return (currentCardInfo!=null && currentCardInfo.isAvailable())?true:false;
    }
    
    /**
     * Skips the query when there is no SIM info or when both IMSI and phone are empty. Otherwise
     * it sends the query and waits up to mSimQueryTimeout ms. On timeout it only logs and the
     * cache stays as it was, though a late response can still fill it.
     */
    final void updateCardInfo() {
        SimInfo simInfo = getDataSimInfo();
        if (simInfo == null || (TextUtils.isEmpty(simInfo.getIMSI()) && TextUtils.isEmpty(simInfo.getPhoneNum()))) {
            QZLog.warn(LOG_TAG, "emptyinfo!");
            reportOnce(false);
            return;
        }
        reportOnce(true);
        ConditionVariable condition = new ConditionVariable();
        
        final boolean canUsingMigSDKInQzone = false;
        QZLog.info(LOG_TAG, String.format(
        		"updateCardInfo，mUsingMigSDK=%s, canUsingMigSDKInQzone=%s",mUsingMigSDK, canUsingMigSDKInQzone));
        queryOrderStatus(simInfo.getIMSI(), simInfo.getPhoneNum(), condition);
        boolean ret = condition.block(mSimQueryTimeout);
        if (!ret) {
            QZLog.warn(LOG_TAG, "SimQueryResult timeout!");
        }
    }

    public String getCurrentCardInfo(){
        return currentCardInfo==null ? "未知" : currentCardInfo.toString();
    }
    
    /**
     * Called before lookups so a result cached under one mUsingMigSDK setting is not reused after
     * that setting changes.
     */
    private void checkCurrentCardInfoLegal() {
        if (currentCardInfo != null && currentCardInfo.fromBoolean != mUsingMigSDK) {
            currentCardInfo = null;
        }
    }
    
    /**使用王卡Sdk来查询王卡状态*/
    private void queryKindCardStateUsingMigSDK(final ConditionVariable condition) {

    }
    
    private void queryOrderStatus(String simIMSI, String simPhoneNum, ConditionVariable condition) {
        // The IMSI, phone and condition ride along as task parameters because the response path
        // receives only the task, with this helper as its listener.
        QZoneSimQueryRequest request = new QZoneSimQueryRequest(LoginData.getInstance().getUin(), simPhoneNum, simIMSI);
        QZoneTask task = new QZoneTask(request, null, this, TYPE_SIM_QUERY);
        task.addParameter(EXTRA_KEY_IMSI, simIMSI);
        task.addParameter(EXTRA_KEY_PHONE, simPhoneNum);
        task.addParameter(EXTRA_KEY_CONDITION, condition);
        QZLog.warnWithLevel(LOG_TAG, 2, "queryOrderStatus ,data0:" + simIMSI + ",data1:" + simPhoneNum);
        QZoneBusinessLooper.getInstance().runTask(task);
    }
    
    @Override
    public void onTaskResponse(QZoneTask task) {
        switch (task.mType) {
            case TYPE_SIM_QUERY :
                onSimQueryResult(task);
                break;
        }
    }
    
    private void onSimQueryResult(QZoneTask task) {
        ConditionVariable condition = (ConditionVariable) task.getParameter(EXTRA_KEY_CONDITION);
        
        if (task.mRequest == null || task.mRequest.rsp == null || !task.succeeded()) {
            // Opened on failure too, so the waiting updateCardInfo returns at once instead of
            // waiting out the timeout.
            condition.open();
            QZLog.errorWithLevel(LOG_TAG, 2, "failed to get response from server " + task.msg+","+task.mResultCode);
            return;
        }

        query_order_rsp jcmdrsp = (query_order_rsp) task.mRequest.rsp;
        String imsi = (String) task.getParameter(EXTRA_KEY_IMSI);
        String phone = (String) task.getParameter(EXTRA_KEY_PHONE);
        QZLog.warnWithLevel(LOG_TAG, 2,
                "onQueryResult ,data0:" + imsi + ",data1:" + phone + ",result:" + jcmdrsp.iResult + ",product:"
                        + jcmdrsp.iProduct + ",status:" + jcmdrsp.iStatus);
        
        synchronized (this) {
            // An existing cache object is updated in place, so anyone holding it sees the new type
            // and status.
            if (currentCardInfo == null) {
                currentCardInfo = new UniKingCardInfo(jcmdrsp.iProduct, jcmdrsp.iStatus);
            } else {
                currentCardInfo.type = jcmdrsp.iProduct;
                currentCardInfo.status = jcmdrsp.iStatus;
            }
        }
        // Opened only after the cache write, so the woken caller reads the new value.
        condition.open();
    }
    
    /** 获取当前的网络提供商，返回值是NET_PROVIDER_MOBILE、NET_PROVIDER_UNICOM、NET_PROVIDER_TELECOM
     */
    public int getProvider() {
        // Matches the IMSI's leading digits against fixed prefixes; no SIM info, an empty IMSI or
        // an unmatched prefix all give NET_PROVIDER_UNKNOWN.
        int provider = NET_PROVIDER_UNKNOWN;
        if (getDataSimInfo() == null) {
            return provider;
        }
        
        String imsi = getDataSimInfo().getIMSI();
        if (imsi == null || "".equals(imsi)) {
            return provider;
        }
        
        if (imsi.startsWith("46000") || imsi.startsWith("46002")) {// china mobile
            provider = NET_PROVIDER_MOBILE;
        } else if (imsi.startsWith("46001")) {// china unicom
            provider = NET_PROVIDER_UNICOM;
        } else if (imsi.startsWith("46003")) {// china telecom
            provider = NET_PROVIDER_TELECOM;
        }
        
        return provider;
    }
}
