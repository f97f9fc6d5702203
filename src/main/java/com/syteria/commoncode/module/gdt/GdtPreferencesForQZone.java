/*
 * Stores and reads an ad cookie string under the key gdt_adv_cookie, in the preference store that
 * PreferenceManager returns for the logged-in account's uin. Both the read and the write look up
 * the uin at call time. So the store used always follows whichever account is logged in when the
 * call runs.
 */
package com.syteria.commoncode.module.gdt;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.utils.preference.PreferenceManager;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class  GdtPreferencesForQZone
{
    public GdtPreferencesForQZone() {
        // keeps MobileQQ referenced for the class verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Returns null in two cases: when no preference store is obtained for the current uin, and
     * when the key has never been written.
     */
    public static String getAdvCookie() {
        SharedPreferences sp = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin());
        if(sp != null) {
            return sp.getString("gdt_adv_cookie", null);
        }
        return null;
    }

    public static void setAdvCookie(String cookie){
        // Null or empty cookies are ignored, so this method can never clear or blank out a cookie
        // that is already stored.
        if(!TextUtils.isEmpty(cookie)) {
            if (PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()) != null) {
                SharedPreferences.Editor editor =
                        PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()).edit();
                editor.putString("gdt_adv_cookie", cookie);
                // commit() writes synchronously on the calling thread, and its boolean success
                // result is discarded.
                editor.commit();
            }
        }
    }
}
