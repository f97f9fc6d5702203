/*
 * Fetches skey and pskey for the current LoginData account through a TicketManager. The
 * constructor registers a TicketRefreshListener and runs preGetKeys, which keeps any key returned
 * at once and passes PskTicketCallback and SkeyTicketCallback for values that come later. Those
 * callbacks write through the static setters, and refreshKeys reruns preGetKeys. With a null
 * manager nothing is registered and both getters return "".
 */
package com.syteria.common.account;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;
import mqq.app.TicketManagerListener;
import mqq.manager.TicketManager;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;

import unnamed.PskTicketCallback;
import unnamed.SkeyTicketCallback;
import unnamed.TicketRefreshListener;

/**
 * 使用wtlogin 获取skey，pskey。
 */
public class TicketLogic {
    /**
     * Written by preGetKeys or through setSkey; once non-empty, preGetKeys no longer requests it.
     */
    private String skey;
    private String pskey;

    private TicketManager ticketManager;

    private TicketManagerListener listener;

    // 供票据回调使用
    public static String setPskey(TicketLogic logic, String pskey) {
        logic.pskey = pskey;
        return pskey;
    }

    public static void refreshKeys(TicketLogic logic) {
        logic.preGetKeys();
    }

    public static String setSkey(TicketLogic logic, String skey) {
        logic.skey = skey;
        return skey;
    }

    public TicketLogic(TicketManager ticketManager) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.ticketManager = ticketManager;
        if (ticketManager != null) {
            // Registered only when a manager exists, so a manager-less instance never gets refresh
            // calls.
            this.listener = new TicketRefreshListener(this, this);
            ticketManager.registTicketManagerListener(this.listener);
            preGetKeys();
        }
    }

    /**
     * Uses the account from the LoginData singleton, not an argument. The qzone.qq.com pskey is
     * requested on every run, the skey only while empty.
     */
    private void preGetKeys() {
        QZLog.i("TicketLogic", 1, "preGetKey.");
        if (ticketManager == null) {
            QZLog.e("TicketLogic", "preGetKey error. ticketManager==null)");
            return;
        }

        String uin = LoginData.getInstance().getAccount();
        String[] domains = {"qzone.qq.com"};

        QZLog.i("TicketLogic", 1, "preGetKey. PSk ...");
        Ticket t = ticketManager.GetPskey(uin, 16L, domains,
                new PskTicketCallback(this));
        if (t == null
                || t._pskey_map == null || t._pskey_map.get("qzone.qq.com") == null) {
            QZLog.e("TicketLogic", "preGetKey. PSk none now..");

        } else {
            this.pskey = new String(t._pskey_map.get("qzone.qq.com"));
            QZLog.i("TicketLogic", 1, "preGetKey. PSk got!!");
        }

        if (TextUtils.isEmpty(this.skey)) {
            QZLog.i("TicketLogic", 1, "preGetKey. Sk ...");
            t = ticketManager
                    .GetSkey(uin, 16L, new SkeyTicketCallback(this));
            if (t == null
                    || t._sig == null) {
                QZLog.e("TicketLogic", "preGetKey. Sk none now ***");

            } else {
                this.skey = new String(t._sig);
                QZLog.i("TicketLogic", 1, "preGetKey. Sk got ***");
            }
        }
    }

    /**
     * Reads straight from the manager; an empty key triggers preGetKeys but this call still
     * returns "", so callers must ask again later.
     */
    String getPskey(String account, String domain) {
        QZLog.i("TicketLogic", 2, "getPsKey");
        String key = "";
        if (ticketManager != null) {
            key = ticketManager.getPskey(account, domain);
            if (TextUtils.isEmpty(key) == false) {
            } else {
                QZLog.i("TicketLogic", 1, "key is empty.");
                preGetKeys();
            }
        }

        return key;
    }

    /**
     * Asks only for the given domain and returns its key only when the ticket already holds it;
     * otherwise "" is returned and the promise stays with GetPskey.
     */
    String getPskeyWithPromise(String uin, String domain, final WtTicketPromise promise) {
        QZLog.i("TicketLogic", 2, "getPsKeyWithPromise");
        String key = "";
        if (ticketManager == null) {
            return key;
        }
        Ticket t = ticketManager.GetPskey(uin, 16L, new String[]{domain}, promise);
        if (t == null
                || t._pskey_map == null || t._pskey_map.get(domain) == null) {
            QZLog.e("TicketLogic", "getPsKey didn't immediately return.");

        } else {
            key = new String(t._pskey_map.get(domain));
            QZLog.i("TicketLogic", 1, "getPsKey immediately returned.");
        }

        return key;
    }
}
