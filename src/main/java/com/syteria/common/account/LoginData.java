/*
 * Holds the current account for QZone as a lazily created singleton: the uin is cached or parsed
 * from the app interface's account, and tickets come from that interface's TicketManager. A2 and
 * skey are read from the manager directly, while pskey goes through a lazily built TicketLogic.
 * setAppInterface clears every cached value and ends a pending switchAccount, which ignores
 * requests while a switch is running. VIP queries and updates are passed to the service behind
 * VipComponentProxy, with the account from getAccount.
 */
package com.syteria.common.account;

import NS_MOBILE_COMM.combine_diamond_info;
import NS_MOBILE_COMM.star_info;

import android.text.TextUtils;

import com.syteria.app.QZoneAppInterface;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.proxy.vipcomponent.model.QzoneVipInfo;
import com.syteria.util.AccountUtil;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.utils.HexUtil;
import com.tencent.qphone.base.remote.SimpleAccount;

import mqq.app.Constants;
import mqq.app.MobileQQ;
import mqq.manager.TicketManager;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;

/**
 * QZone的登陆数据单例。保存uin、昵称，并提供票据的获取。
 */
public class LoginData {
    private QZoneAppInterface appInterface;
    /**
     * Set by switchAccount and cleared only by setAppInterface.
     */
    private volatile boolean switching;

    private TicketManager ticketManager;

    private String nickName;
    private String placeholder;

    private volatile TicketLogic ticketLogic; //pskey getter. 延迟初始化

    /**
     * volatile so the double-checked read in getInstance never sees a half-built instance.
     */
    private static volatile LoginData instance;
    private static final Object lock = new Object();

    /**
     * 0 means not yet resolved; getUin fills it from the account string.
     */
    private long uin;

    //uin的value set 方法。
    public void setUin(long uin) {
        this.uin = uin;
    }

    public static LoginData getInstance() {
        //double check lock.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LoginData();
                }
            }
        }
        return instance;
    }

    public LoginData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        nickName = "";
        placeholder = "";
    }

    /**
     * getAccount yields "0" when no account is known, which parses to 0, so the result stays 0 and
     * is retried on the next call; a non-numeric account is logged and also gives 0.
     */
    public long getUin() {
        if (uin != 0l) {
            return uin;
        } else {
            String account = getAccount();
            if (TextUtils.isEmpty(account) == false) {
                try {
                    uin = Long.parseLong(account);
                    return uin;
                } catch (Exception re) {
                    QZLog.printException(re);
                }
            }

            return 0l;
        }
    }

    // 与getUin相同，返回字符串形式。未登陆时返回"0"
    public String getAccount() {
        // Order matters: the cached uin wins over the interface's account, and "0" is the fallback
        // when neither exists.
        if (uin != 0l) {
            return String.valueOf(uin);
        } else if (appInterface != null) {
            String account = appInterface.getAccount();
            if (account != null) {
                return account;
            }
        }

        return "0";
    }

    // getAccount under the name most callers use.
    public String getUinString() {
        return getAccount();
    }

    public String getPlaceholder() {
        return "";
    };

    /**
     * Empty string when there is no ticket manager yet.
     */
    public String getA2() {
        TicketManager tm = getTicketManager();
        String a2 = tm != null ? tm.getA2(getAccount()) : "";
        return a2;
    }

    /**
     * While no app interface is set this returns null without caching it, so a later call tries
     * again.
     */
    private TicketManager getTicketManager() {
        if (ticketManager == null) {
            synchronized (this) {
                if (ticketManager == null) {
                    ticketManager = appInterface != null ? (TicketManager) appInterface.getManager(2) : null;
                }
            }
        }

        return ticketManager;
    }

    /**
     * Null, not an empty array, when no A2 is available; otherwise the hex string is decoded to
     * bytes.
     */
    public byte[] getA2Bytes() {
        byte[] a2b = null;
        String a2 = getA2();
        if (TextUtils.isEmpty(a2) == false)
            a2b = HexUtil.hexStr2Bytes(a2);
        else
            QZLog.d("QZLog", "getA2Bytes null");
        return a2b;
    }

    public String getSkey() {
        QZLog.i("QZLog", 1, "GetSkey.");
        TicketManager tm = getTicketManager();
        String sk = tm != null ? tm.getSkey(getAccount()) : "";
        return sk;
    }

    /**
     * Returns the signature only if GetSkey has one ready; otherwise "" is returned and the
     * promise is left with GetSkey.
     */
    public String getSkeyWithPromise(WtTicketPromise promise) {
        QZLog.i("QZLog", 1, "GetSkey with promise.");
        String sk = "";
        TicketManager tm = getTicketManager();
        if (tm != null) {
            Ticket ticket = tm.GetSkey(getAccount(), 16L, promise);
            if (ticket == null || ticket._sig == null) {
                QZLog.e("QZLog", "GetSkey with promise none now.");
            } else {
                QZLog.i("QZLog", 1, "GetSkey with promise immediate returned .");
                sk = new String(ticket._sig);
            }
        }
        return sk;
    }


    /**
     * Created once per runtime: setAppInterface drops it with the last runtime's ticket manager. A
     * TicketLogic without a manager returns empty keys.
     */
    public void initTicketLogic() {
        //double check lock.
        if (ticketLogic == null) {
            synchronized (TicketLogic.class) {
                if (ticketLogic == null) {
                    // Before any interface is set the manager is null, and this manager-less
                    // instance stays cached until setAppInterface clears ticketLogic.
                    ticketLogic = new TicketLogic(getTicketManager());
                }
            }
        }
    }

    public String getPskey(String domain) {
        initTicketLogic();
        return ticketLogic != null ? ticketLogic.getPskey(getAccount(), domain) : "";
    }

    public String getPskeyWithPromise(String domain, final WtTicketPromise promise) {
        initTicketLogic();
        return ticketLogic != null ? ticketLogic.getPskeyWithPromise(getAccount(), domain, promise) : "";
    }

    public void setNickName(String nn) {
        nickName = nn;
    }

    /**
     * Falls back in order: the cached nickname, then defalutName when the property key is missing,
     * then the application property named by the key plus the account, which is cached even when
     * empty.
     */
    public String getNickName(String defalutName) {
        String nn;
        if (!TextUtils.isEmpty(nickName)) {
            nn = nickName;
        } else if (Constants.PropertiesKey.nickName == null) {
            nn = defalutName;
            QZLog.e("QZLog", "class:LoginData;method:getNickName;defalutName:" + defalutName
                    + ",Constants.PropertiesKey.nickName=null");
        } else {
            nickName = (BaseApplicationImpl.getApplication().getProperty(Constants.PropertiesKey.nickName.toString()
                    + getAccount()));
            nn = !TextUtils.isEmpty(nickName) ? nickName : defalutName;
        }
        return nn;
    }

    public void setAppInterface(QZoneAppInterface applicationInterface) {
        this.appInterface = applicationInterface;
        // The runtime is installed for its account: the uin, nick name, ticket manager and ticket
        // logic kept for the last one are read again. Receiving an interface ends a pending
        // switch, so switchAccount accepts requests again.
        uin = 0L;
        ticketManager = null;
        ticketLogic = null;
        nickName = "";
        switching = false;
    }

    public QZoneAppInterface getAppInterface() {
        return appInterface;
    }

    /**
     * 帐号的切换。切换进行中时忽略新的请求。
     */
    public void switchAccount(String account) {
        // Requests are ignored during a switch, for an empty account, without an interface, or for
        // the account the interface already has; a non-numeric account makes parseLong throw
        // before switching is set.
        if (switching) {
            QZLog.i("QZLog", 1, "drop login for " + AccountUtil.formatForLog(account));
        } else if (!TextUtils.isEmpty(account) && appInterface != null
                && !account.equals(appInterface.getAccount())) {
            long uin = Long.parseLong(account);
            LoginData.getInstance().setUin(uin);
            SimpleAccount myaccount = new SimpleAccount();
            myaccount.setUin(account);
            myaccount.setAttribute("_isLogined", "true");
            QZLog.i("QZLog", 1, "switchAccount " + AccountUtil.formatForLog(account));
            // Set before calling the interface so requests arriving during the switch are dropped;
            // the uin set above is cleared again when setAppInterface delivers the new runtime.
            switching = true;
            appInterface.switchAccount(myaccount, null);
        }
    }

    /**
     * VIP means type 1 or higher and super VIP means 2 or higher, so every super VIP also counts
     * as VIP; no info gives false.
     */
    public boolean isVip() {
        QzoneVipInfo qzoneVipInfo = ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).getCurrentVipInfo();
        if (qzoneVipInfo != null) {
            return qzoneVipInfo.getVipType() >= 1;
        }
        return false;
    }

    // isVip and isSuperVip under the names some callers use.
    public boolean isQzoneVip() {
        return isVip();
    }

    public boolean isSuperQzoneVip() {
        return isSuperVip();
    }

    public boolean isSuperVip() {
        QzoneVipInfo qzoneVipInfo = ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).getCurrentVipInfo();
        if (qzoneVipInfo != null) {
            return qzoneVipInfo.getVipType() >= 2;
        }
        return false;
    }

    public boolean isAnnualVip() {
        QzoneVipInfo qzoneVipInfo = ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).getCurrentVipInfo();
        if (qzoneVipInfo != null) {
            return qzoneVipInfo.isAnnualVip();
        }
        return false;
    }

    /**
     * Returns 0 when no VIP info is available, matching a non-VIP type.
     */
    public int getVipType() {
        QzoneVipInfo qzoneVipInfo = ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).getCurrentVipInfo();
        if (qzoneVipInfo != null) {
            return qzoneVipInfo.getVipType();
        }
        return 0;
    }

    public int getVipLevel() {
        QzoneVipInfo qzoneVipInfo = ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).getCurrentVipInfo();
        if (qzoneVipInfo != null) {
            return qzoneVipInfo.getVipLevel();
        }
        return 0;
    }

    public int getStarLevel() {
        QzoneVipInfo qzoneVipInfo = ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).getCurrentVipInfo();
        if (qzoneVipInfo != null) {
            return qzoneVipInfo.getStarLevel();
        }
        return 0;
    }

    //用vipType，vipLevel,isYearVip来更新;
    public void updateVipInfo2(int vipType, int vipLevel, int isYearVip) {
        ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).updateVipInfo(getAccount(), vipType,
                vipLevel, isYearVip != 0, null, null, null, false);
    }

    /**
     * isYearVip is passed as true for any non-zero value.
     */
    public void updateVipInfoWithDiamond(int vipType, int vipLevel, int isYearVip, star_info qb_level_info,
                                         combine_diamond_info combine_diamond_info, String combineDiamond, boolean qqLogin) {
        ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).updateVipInfo(getAccount(), vipType,
                vipLevel, isYearVip != 0, qb_level_info, combine_diamond_info, combineDiamond, qqLogin);
    }

    /**
     * Zero bits cause no update. Example: 0x10000000 | 0xA0000 | 0x10000 gives type 2, level
     * (0xA0000 >> 17) = 5 and year VIP true; level spans 0 to 15, and when both type bits are set,
     * type 2 wins.
     */
    public void updateVipInfoFromBits(long vipBits) {
        if (vipBits != 0) {
            int vipType = (vipBits & 0x10000000L) == 0x10000000L ? 2 : (vipBits & 0x4000000L) == 0x4000000L ? 1 : 0;
            int vipLevel = (int) ((vipBits & 0x1E0000L) >> 17);
            boolean isYearVip = ((vipBits & 0x10000L) >> 16) != 0;
            ((IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface()).updateVipInfo(getAccount(), vipType,
                    vipLevel, isYearVip, null, null, null, false);
        }
    }

}
