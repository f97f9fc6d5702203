/*
 * Keeps one shared player manager that sets up logging, a Dispatcher from DispatcherFactory and a
 * result handler, reads definition settings from QzoneConfig, and stores string parameters, extras
 * and counters per instance beside static maps shared by all callers. getInstance creates it
 * lazily with double-checked locking, and other classes reach its private state through static
 * accessors that take the manager. resolveDefinition picks the Wi-Fi or mobile definition by
 * network type and records it, so getCurrentDefinition reflects only the last getDefinitionType
 * call. Other helpers pack VIP status into flag bits, map definition strings to levels, clamp
 * request levels and post report tasks to a background thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.ReportTask;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.proxy.vipcomponent.model.QzoneVipInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;
import java.util.Map;

public class TencentVideoManager {
    private static final int DEFAULT_LEVEL = 3;
    public static final String DEF_FHD = "fhd";
    public static final String DEF_HD = "hd";
    public static final String DEF_MP4 = "mp4";
    public static final String DEF_MSD = "msd";
    public static final String DEF_SD = "sd";
    public static final String DEF_SHD = "shd";
    public static final String MODULE_NAME_VALUE = "TencentVideoModule";

    public static final int TYPE_MP4 = 1;
    public static final int TYPE_MSD = 3;
    public static final int TYPE_SD = 4;
    public static final int TYPE_UNKNOWN = 0;
    /**
     * Passed unchanged to LogSettings.init when the manager is constructed.
     */
    public static final String SDK_KEY = "bCCgZepwIV5blRH87C9PFoUoKr6L7psMTisk66bF/1H03pkHaMz+aTqm+EuZsK5jcMw59CSdT+HILS6gWACGrz1HI21JyAtRIxrBvOZEIdoj1COzz/eVC/+5e7hWL6V2I/gm1gxEkQDsdjfI7TQY5BXACgEBiEjXdN9SDLt0nCc5kPtAKyEu18twINZA3Ndo3liswMNGwUmXCGTs3HUPFa4OZCVNAPbKyolzR8pKhp9yCH9rTDl2RxtLmfZyaax8FVEkIUE7EvLA/GMeA/zposvTUBK24ryQnkWieR99gIb2GiPybAP4y52heANvkBr0UXbGa4pGac2gtiROPg4IcQ==";
    /**
     * Starts at 1 and is replaced from the MiniVideo config when the singleton is built, so
     * getUseWnsCgi returns 1 before then.
     */
    private static int USE_WNS_CGI = 1;
    /**
     * This and the other static maps belong to the class, not the instance, so every caller shares
     * the same contents.
     */
    public static Map infoMap = new HashMap();
    private static volatile TencentVideoManager instance;
    public static Map stateMap = new HashMap();
    public static Map tokenMap = new HashMap();
    public static Map urlMap = new HashMap();
    public static Map vidMap = new HashMap();
    /**
     * 900000 ms is fifteen minutes.
     */
    public static final int REQUEST_TIMEOUT_MS = 900000;
    PlayerCallback callback;
    private HashMap counterMap;
    private HashMap extraMap;
    private String mobileDefinition;
    private HashMap paramMap;
    private Dispatcher player;
    public VodResultHandler playerListener;
    private String wifiDefinition;

    /**
     * Does nothing when the key is absent; only the shared static urlMap is touched.
     */
    public static void removeUrl(String url) {
        if (urlMap != null && urlMap.containsKey(url)) {
            urlMap.remove(url);
        }
    }

    private TencentVideoManager(Context context) {
        // The handler is created with this manager and registered on the dispatcher a few steps
        // later.
        this.playerListener = new VideoResultHandler(this);
        this.wifiDefinition = "";
        this.mobileDefinition = "";
        this.paramMap = new HashMap();
        this.extraMap = new HashMap();
        this.counterMap = new HashMap();
        LogSettings.init(context, SDK_KEY, "");
        this.player = DispatcherFactory.create();
        this.player.addHandler(this.playerListener);
        // The current empty strings act as config defaults, so without a setting both definitions
        // stay empty.
        this.wifiDefinition = QzoneConfig.getInstance().getConfig("QZoneSetting",
                "videodefinitionwifi", this.wifiDefinition);
        this.mobileDefinition = QzoneConfig.getInstance().getConfig("QZoneSetting",
                "videodefinitionmobileconn", this.mobileDefinition);
        // playFirstSegment was already set to 0 by its field initializer, which runs before this
        // body, so 0 is the fallback.
        this.playFirstSegment = QzoneConfig.getInstance().getConfig("QZoneSetting",
                "videoplayfirstsegment", this.playFirstSegment);
        // Overwrites the static flag; with the singleton this runs once, on the first getInstance
        // call.
        USE_WNS_CGI = QzoneConfig.getInstance().getConfig("MiniVideo",
                "videoUseWnsCgi", 1);
    }

    /**
     * These static accessors let other classes reach a manager's private player, definition logic
     * and current definition.
     */
    public static Dispatcher getPlayer(TencentVideoManager manager) {
        return manager.player;
    }

    public static int getDefinitionType(TencentVideoManager manager) {
        return manager.resolveDefinition();
    }

    public static int parseDefinition(TencentVideoManager manager, String definition) {
        return manager.parseLevel(definition);
    }

    public static String getCurrentDefinition(TencentVideoManager manager) {
        return manager.currentDefinition;
    }

    public void putParam(String key, String value) {
        if (this.paramMap != null) {
            this.paramMap.put(key, value);
        }
    }

    public String getParam(String key) {
        String paramValue = null;
        // Returns null for a null or missing key, and also for a key stored with a null value.
        if (key != null && this.paramMap != null && this.paramMap.containsKey(key)) {
            paramValue = (String) this.paramMap.get(key);
        }
        return paramValue;
    }

    public void putCounter(String key, String value) {
        if (this.counterMap != null) {
            this.counterMap.put(key, value);
        }
    }

    public String getCounter(String key) {
        // Counters default to the string "0" rather than null when the key is missing, and values
        // are kept as strings.
        String counterValue = "0";
        if (key != null && this.counterMap != null && this.counterMap.containsKey(key)) {
            counterValue = (String) this.counterMap.get(key);
        }
        return counterValue;
    }

    public void removeParam(String key) {
        if (key != null && this.paramMap != null && this.paramMap.containsKey(key)) {
            this.paramMap.remove(key);
        }
    }

    public void putExtra(String key, String value) {
        if (this.extraMap != null) {
            this.extraMap.put(key, value);
        }
    }

    public String getExtra(String key) {
        String extraValue = null;
        if (key != null && this.extraMap != null && this.extraMap.containsKey(key)) {
            extraValue = (String) this.extraMap.get(key);
        }
        return extraValue;
    }

    public void removeExtra(String key) {
        if (key != null && this.extraMap != null && this.extraMap.containsKey(key)) {
            this.extraMap.remove(key);
        }
    }

    /**
     * The volatile instance makes a fully built manager visible to threads that skip the lock;
     * only the first call's context is used and later contexts are ignored.
     */
    public static TencentVideoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentVideoManager.class) {
                if (instance == null) {
                    instance = new TencentVideoManager(context);
                }
            }
        }
        return instance;
    }

    public void setListener(PlayerCallback callback, VodResultHandler listener) {
        this.callback = callback;
    }

    public void registerListener(VodResultHandler listener) {
        // Adds a further handler to the same dispatcher; the built-in playerListener stays
        // registered.
        this.player.addHandler(listener);
    }

    public static int getUseWnsCgi() {
        return USE_WNS_CGI;
    }

    public void reportInBackground(String extra, String info1, String info2, String info3, String data, int flag) {
        // ReportTask takes its arguments in its own order (manager, data, extra, flag, then the
        // three infos), which differs from this method's parameters, so keep them matched when
        // changing either.
        ReportTask task = new ReportTask(this, data, extra, flag, info1, info2, info3);
        // The task runs later on the named handler thread, so this method returns before the
        // report is made.
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(task);
    }

    /**
     * -1 means not yet loaded; clampRequestLevel replaces it from config on first use.
     */
    public int videoRequestLevel = -1;

    // Packs the current diamond VIP type, level and annual state into flag bits
    public int getVipFlags() {
        IVipComponentService service = (IVipComponentService) VipComponentProxy.instance
                .getServiceInterface();
        QzoneVipInfo userInfo = service.getCurrentVipInfo();
        int vip = userInfo.getComDiamondType();
        int level = userInfo.getComDiamondLevel();
        boolean isAnnulVip = userInfo.isComDiamondAnnualVip();
        boolean isVip = false;
        boolean isSuperVip = false;
        boolean isYellowVip = false;
        boolean isYearVip = false;
        // Types 1, 2 and 5 set the yellow flag and 3, 4 and 6 the super flag; 0 and unknown types
        // leave every flag false, so they return 0.
        switch (vip) {
            case 0:
                isVip = false;
                isSuperVip = false;
                isYearVip = false;
                isYellowVip = false;
                break;
            case 1:
                isVip = true;
                isSuperVip = false;
                isYearVip = false;
                isYellowVip = true;
                break;
            case 2:
                isVip = false;
                isSuperVip = false;
                isYearVip = false;
                isYellowVip = true;
                break;
            case 3:
                isYellowVip = false;
                isSuperVip = true;
                isYearVip = false;
                isVip = true;
                break;
            case 4:
                isVip = false;
                isSuperVip = true;
                isYearVip = false;
                isYellowVip = false;
                break;
            case 5:
                isVip = false;
                isSuperVip = false;
                isYearVip = true;
                isYellowVip = true;
                break;
            case 6:
                isVip = true;
                isSuperVip = true;
                isYearVip = false;
                isYellowVip = false;
                break;
            default:
                isYearVip = false;
                break;
        }
        // The type variable is reused as the result: yellow levels go in the low bits with 16, 32
        // and 64 as flags, super levels are shifted left by 8 with 4096 and 8192 as flags; a level
        // of 0 or below adds nothing.
        vip = 0;
        if (isYellowVip) {
            vip = 0;
            if (level > 0) {
                // For example type 1 at level 3 with annual status gives 2 + 16 + 64 = 82.
                vip = level - 1;
            }
            if (isAnnulVip) {
                vip += 16;
            }
            if (isYearVip) {
                vip += 32;
            }
            if (isVip) {
                vip += 64;
            }
        } else if (isSuperVip) {
            vip = 0;
            if (level > 0) {
                // For example type 3 at level 5 with annual status gives (4 << 8) + 4096 = 5120,
                // and type 4 at the same level without annual status gives 1024 + 8192 = 9216.
                vip = (level - 1) << 8;
            }
            if (isAnnulVip) {
                vip += 4096;
            }
            if (!isVip) {
                vip += 8192;
            }
        }
        return vip;
    }

    private String currentDefinition = "";
    int playFirstSegment = 0;

    /**
     * Maps "1" and "2" to 1, "3" to 3, "4" and "5" to 2, and null, empty or any other string to 0;
     * matching is exact text, so " 3" gives 0.
     */
    private int parseLevel(String def) {
        int level = 0;
        if (def != null && !TextUtils.isEmpty(def)) {
            if (def.equals("1") || def.equals("2")) {
                level = 1;
            } else if (def.equals("3")) {
                level = 3;
            } else if (def.equals("4") || def.equals("5")) {
                level = 2;
            }
        }
        return level;
    }

    private int resolveDefinition() {
        int type = 1;
        // Network type 1 selects the Wi-Fi definition and returns 1, types 4 and 3 select the
        // mobile definition and return 4 and 3, and anything else selects the mobile definition
        // and returns 0; these numbers coincide with the TYPE_MP4, TYPE_SD, TYPE_MSD and
        // TYPE_UNKNOWN values.
        int network = NetworkUtil.getNetworkType();
        if (network == 1) {
            // currentDefinition is set as a side effect that getCurrentDefinition reads, so it
            // holds the choice from the last network check.
            this.currentDefinition = this.wifiDefinition;
        } else if (network == 4) {
            this.currentDefinition = this.mobileDefinition;
            type = 4;
        } else if (network == 3) {
            this.currentDefinition = this.mobileDefinition;
            type = 3;
        } else {
            this.currentDefinition = this.mobileDefinition;
            type = 0;
        }
        return type;
    }

    public int clampRequestLevel(int level) {
        // The cap is fetched once, with 16 as the config default, and cached in videoRequestLevel.
        if (this.videoRequestLevel == -1) {
            this.videoRequestLevel = QzoneConfig.getInstance().getConfig("QZoneSetting", "tencentVideoRequestLevel", 16);
        }
        // Levels at or above the cap return the cap: with a cap of 16, 20 gives 16 and 5 stays 5.
        if (level >= this.videoRequestLevel) {
            level = this.videoRequestLevel;
        }
        return level;
    }
}
