/*
 * A lazily created singleton that wraps a TVK video-info manager. It keeps three per-instance
 * string maps (params, tags and extras) and five static maps shared by every caller. Construction
 * initializes the SDK, creates the manager, and registers a VideoInfoCallback built around this
 * instance as the manager's listener. It also reads the preferred definitions, the first-segment
 * setting and the CGI setting from QzoneConfig. requestVideoInfo hands the work to a
 * VideoRequestTask on a named handler thread, and the static accessors let code outside the
 * instance reach its private state and definition helpers. getVipVideoFlags packs the current VIP
 * info into a bit field, and clampRequestLevel caps a level by a value read from config.
 */
package com.syteria.proxy.feedcomponent.model;

import android.content.Context;
import android.text.TextUtils;

import com.syteria.TVK_SDK.mediaplayer.api.TVK_IVideoInfoMgr;
import com.syteria.TVK_SDK.mediaplayer.api.TVK_QzoneSDKMgr;
import com.syteria.TVK_SDK.mediaplayer.api.TVK_VideoInfoMgrFactory;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.proxy.vipcomponent.model.QzoneVipInfo;
import com.tencent.biz.common.util.HttpUtil;
import com.tencent.mobileqq.qzoneplayer.video.OnVideoUrlCallback;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.VideoRequestTask;
import unnamed.VideoInfoCallback;

public class TencentVideoModule {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * constructed module.
     */
    private static volatile TencentVideoModule instance;
    private TVK_IVideoInfoMgr videoInfoMgr;
    private OnVideoUrlCallback urlCallback;
    private HashMap videoParams;
    private HashMap videoTags;
    private HashMap videoExtras;
    /**
     * The static block creates these caches, so they exist before any instance does; in this file
     * only videoUrlCache is touched, by removeVideoUrl.
     */
    public static Map videoUrlCache;
    public static Map videoInfoCache;
    public static Map videoSizeCache;
    public static Map videoTitleCache;
    public static Map videoDurationCache;
    private int firstSegment;
    /**
     * Starts at 1 in the static block and is overwritten from the MiniVideo config, with 1 as the
     * fallback, each time an instance is constructed.
     */
    private static int useWnsCgi;
    /**
     * -1 means not yet read from config; clampRequestLevel replaces it on first use.
     */
    public int requestLevel;

    public TVK_IVideoInfoMgr.VideoInfoListener videoInfoListener;

    /**
     * These start empty, and that empty value is also the fallback passed to QzoneConfig;
     * resolveDefinition copies one of the two into currentDefinition.
     */
    private String wifiDefinition;
    private String mobileDefinition;
    private String currentDefinition;

    
    static  {
        useWnsCgi = 1;
        videoUrlCache = new HashMap();
        videoInfoCache = new HashMap();
        videoSizeCache = new HashMap();
        videoTitleCache = new HashMap();
        videoDurationCache = new HashMap();
    }

    // Static accessors to the module's private state
    public static int callResolveDefinition(TencentVideoModule module) {
        return module.resolveDefinition();
    }

    public static int callParseDefinition(TencentVideoModule module, String definition) {
        return module.parseDefinition(definition);
    }

    public static TVK_IVideoInfoMgr getVideoInfoMgr(TencentVideoModule module) {
        return module.videoInfoMgr;
    }

    public static OnVideoUrlCallback getUrlCallback(TencentVideoModule module) {
        return module.urlCallback;
    }

    public static String getCurrentDefinition(TencentVideoModule module) {
        return module.currentDefinition;
    }

    public static int getFirstSegment(TencentVideoModule module) {
        return module.firstSegment;
    }

    /**
     * Does nothing if the id is absent; other entries and the other caches are left untouched.
     */
    public static void removeVideoUrl(String vid) {
        if ((videoUrlCache != null) && (videoUrlCache.containsKey(vid)))
            videoUrlCache.remove(vid);
    }

    public void setVideoParam(String key, String value) {
        if (videoParams != null)
            this.videoParams.put(key, value);
    }

    public String getVideoParam(String key) {
        if ((key != null) && (videoParams != null) && (videoParams.containsKey(key))) {
            return (String)this.videoParams.get(key);
        }
        return null;
    }

    public void setVideoExtra(String key, String value) {
        if (videoExtras != null)
            videoExtras.put(key, value);
    }

    /**
     * Unlike getVideoParam and getVideoTag, which return null, a missing key or a null key yields
     * the string "0".
     */
    public String getVideoExtra(String key) {
        if ((key != null) && (videoExtras != null) && (videoExtras.containsKey(key))) {
            return (String)videoExtras.get(key);
        }
        return "0";
    }

    public void setVideoTag(String key, String value) {
        if (videoTags != null)
            videoTags.put(key, value);
    }

    public String getVideoTag(String key) {
        if ((key != null) && (videoTags != null) && (videoTags.containsKey(key))) {
            return (String)videoTags.get(key);
        }
        return null;
    }

    /**
     * The context is used only by the call that builds the instance; contexts passed on later
     * calls are ignored.
     */
    public static TencentVideoModule getInstance(Context context) {
        if (instance == null)
            synchronized(TencentVideoModule.class) {
                if (instance == null)
                    instance = new TencentVideoModule(context);
            }
        return instance;
    }

    public void setUrlCallback(OnVideoUrlCallback callback, TVK_IVideoInfoMgr.VideoInfoListener listener) {
        this.urlCallback = callback;
    }

    public static int getUseWnsCgi() {
        return useWnsCgi;
    }

    /**
     * Returns at once; the lookup runs on the RealTime_HandlerThread, so any result arrives later
     * on that thread.
     */
    public void requestVideoInfo(final String url, final String dolbyVid, final String mCurrentDefinition, final String cguid, final String specifyKey, final int videoRatio) {
        VideoRequestTask task = new unnamed.VideoRequestTask(this, specifyKey, url, videoRatio, dolbyVid, mCurrentDefinition, cguid);
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(task);
    }

    /**
     * Maps "1" or "2" to 1, "3" to 3, and "4" or "5" to 2; null, empty or any other text gives 0.
     * For example, "5" gives 2.
     */
    private int parseDefinition(String definition) {
        int level = 0;
        if ((definition != null) && (!TextUtils.isEmpty(definition)))
            if ((definition.equals("1")) || (definition.equals("2")))
                level = 1;
            else if (definition.equals("3"))
                level = 3;
            else if ((definition.equals("4")) || (definition.equals("5")))
                level = 2;
        return level;
    }

    /**
     * Sets currentDefinition as a side effect: network type 1 picks the wifi definition and
     * returns 1. Types 4 and 3 pick the mobile definition and return 4 and 3. Every other type,
     * for example 2, picks the mobile definition and returns 0.
     */
    private int resolveDefinition() {
        int networkLevel = 1;
        int type = HttpUtil.getNetworkType();
        if (type == 1)
            currentDefinition = wifiDefinition;
        else if (type == 4) {
            currentDefinition = mobileDefinition;
            networkLevel = 4;
        } else if (type == 3) {
            currentDefinition = mobileDefinition;
            networkLevel = 3;
        } else {
            currentDefinition = mobileDefinition;
            networkLevel = 0;
        }
        return networkLevel;
    }

    private TencentVideoModule(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // These defaults must be set before the config reads below, because each read passes the
        // current field value as its fallback.
        this.requestLevel = -1;
        this.wifiDefinition = "";
        this.mobileDefinition = "";
        this.currentDefinition = "";
        this.videoParams = new HashMap();
        this.videoTags = new HashMap();
        this.videoExtras = new HashMap();
        // The listener is created before the manager so that setOnVideoInfoListener receives a
        // non-null object.
        this.videoInfoListener = new unnamed.VideoInfoCallback(this);

        TVK_QzoneSDKMgr.initSdk(context, "bCCgZepwIV5blRH87C9PFoUoKr6L7psMTisk66bF/1H03pkHaMz+aTqm+EuZsK5jcMw59CSdT+HILS6gWACGrz1HI21JyAtRIxrBvOZEIdoj1COzz/eVC/+5e7hWL6V2I/gm1gxEkQDsdjfI7TQY5BXACgEBiEjXdN9SDLt0nCc5kPtAKyEu18twINZA3Ndo3liswMNGwUmXCGTs3HUPFa4OZCVNAPbKyolzR8pKhp9yCH9rTDl2RxtLmfZyaax8FVEkIUE7EvLA/GMeA/zposvTUBK24ryQnkWieR99gIb2GiPybAP4y52heANvkBr0UXbGa4pGac2gtiROPg4IcQ==", "");
        this.videoInfoMgr = TVK_VideoInfoMgrFactory.createVideoInfoMgr();
        this.videoInfoMgr.setOnVideoInfoListener(this.videoInfoListener);
        this.wifiDefinition = QzoneConfig.getInstance().getConfig("QZoneSetting", "videodefinitionwifi", this.wifiDefinition);
        this.mobileDefinition = QzoneConfig.getInstance().getConfig("QZoneSetting", "videodefinitionmobileconn", this.mobileDefinition);

        // firstSegment is still 0 here, so 0 is the fallback when the key is absent.
        this.firstSegment = QzoneConfig.getInstance().getConfig("QZoneSetting", "videoplayfirstsegment", this.firstSegment);
        useWnsCgi = QzoneConfig.getInstance().getConfig("MiniVideo", "videoUseWnsCgi", 1);
    }

    public int getVipVideoFlags() {
        int flags = 0;

        // Gets the VIP service through the proxy's service interface and reads the current user's
        // VIP info from it.
        IVipComponentService vipService = (IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface();
        QzoneVipInfo vipInfo = vipService.getCurrentVipInfo();

        boolean isDiamond = false;
        boolean isYearDiamond = false;
        boolean isVip = false;
        boolean isSuperVip = false;


        int vipLevel = vipInfo.getComDiamondType();
        // Turns the diamond type into four booleans: 1 means diamond and VIP, 2 means diamond
        // only, 3 or 6 means VIP and super VIP, 4 means super VIP only, and 5 means diamond and
        // year diamond. Type 0 and any unknown type leave all four false, so the method returns 0.
        switch (vipLevel) {
            case 0: {
                isVip = false;
                isSuperVip = false;
                isYearDiamond = false;
                isDiamond = false;
            }
            break;
            case 1: {
                isVip = true;
                isSuperVip = false;
                isYearDiamond = false;
                isDiamond = true;

            }
            break;
            case 2: {
                isVip = false;
                isSuperVip = false;
                isYearDiamond = false;
                isDiamond = true;

            }
            break;
            case 3:
            case 6: {
                isVip = true;
                isSuperVip = true;
                isYearDiamond = false;
                isDiamond = false;

            }
            break;
            case 4: {
                isVip = false;
                isSuperVip = true;
                isYearDiamond = false;
                isDiamond = false;
            }
            break;
            case 5: {
                isVip = false;
                isSuperVip = false;
                isYearDiamond = true;
                isDiamond = true;
            }
            break;
            default: {
                isVip = false;
                isSuperVip = false;
                isYearDiamond = false;
                isDiamond = false;
            }
            break;
        }
        int vipLebelNum = vipInfo.getComDiamondLevel();
        boolean isYearVip = vipInfo.isComDiamondAnnualVip();

        // The diamond and super-VIP branches are exclusive, so a result carries either the low
        // flag bits or the bits from 8 upward, never both.
        if (isDiamond) {
            int level = 0;
            // A stored level of 0 or below maps to 0, so a level of n is encoded as n-1.
            if (vipLebelNum > 0) {
                level = vipLebelNum - 1;
            }
            flags = flags + level;

            if (isYearVip) {
                // 2<<3 is 16 (bit 4). Worked example: type 1, level 3, annual gives 2 + 16 + 64 =
                // 82.
                flags = flags + (2 << 3);
            }

            if (isYearDiamond) {
                flags = flags + (1 << 5);
            }

            if (isVip == true) {
                flags = flags + (1 << 6);           //0x0040
            }
        } else {
            if (isSuperVip) {
                //is super vip
                int level = 0;

                if (vipLebelNum > 0) {
                    level = vipLebelNum - 1;
                }

                flags = flags + level;

                // Moves the encoded level up to bit 8 before the flag bits are added.
                flags = flags << 8;

                if (isYearVip) {
                    // 2<<11 is 4096 (bit 12). Worked example: type 4, level 5, annual gives (4<<8)
                    // + 4096 + 8192 = 13312.
                    flags = flags + (2 << 11);
                }

                if (isVip != true) {
                    flags = flags + (1 << 13);          //0x2000
                }
            }
        }

        return flags;
    }

    /**
     * Reads tencentVideoRequestLevel once, with 16 as the fallback, and returns the smaller of the
     * two values. With 16, a level of 20 gives 16 and a level of 10 gives 10. If the config itself
     * returns -1, it is read again on the next call.
     */
    public int clampRequestLevel(int level) {
        if (this.requestLevel == -1) {
            this.requestLevel = QzoneConfig.getInstance().getConfig("QZoneSetting", "tencentVideoRequestLevel", 16);
        }//end if (requestLevel == -1)
        return (level >= this.requestLevel) ? this.requestLevel : level;
    }
}
