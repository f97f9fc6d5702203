/*
 * Reads and writes per-account values in the preference store that PreferenceManager returns for
 * the current login uin: a string cookie under gdt_adv_cookie, and long values under keys the
 * caller chooses. Every method looks the store up afresh, so values follow whichever account is
 * logged in at call time. When there is no store, reads fall back to null or -1 and writes do
 * nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.component.utils.preference.PreferenceManager;
import com.tencent.qphone.base.util.BaseApplication;

public class GdtAdPrefs
{
  private static final String COOKIE_KEY = "gdt_adv_cookie";

  public static String getGdtAdCookie()
  {
    SharedPreferences localSharedPreferences = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin());
    if (localSharedPreferences != null)
      return localSharedPreferences.getString("gdt_adv_cookie", null);
    return null;
  }

  public static void setGdtAdCookie(String paramString)
  {
    // Empty or null cookies are ignored, so this method cannot clear a stored cookie; commit
    // writes synchronously before returning.
    if ((!TextUtils.isEmpty(paramString)) && (PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()) != null))
    {
      SharedPreferences.Editor localEditor = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()).edit();
      localEditor.putString("gdt_adv_cookie", paramString);
      localEditor.commit();
    }
  }

  /**
   * -1 means absent here. It is returned for a missing key or a missing store, and saveLong
   * refuses to store -1, so a read of -1 never comes from a saved value.
   */
  public static long loadLong(String paramString)
  {
    SharedPreferences localSharedPreferences = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin());
    if (localSharedPreferences != null)
      return localSharedPreferences.getLong(paramString, -1L);
    return -1L;
  }

  public static void saveLong(String paramString, long paramLong)
  {
    boolean bool = TextUtils.isEmpty(paramString);
    if ((!bool) && (paramLong != -1L) && (PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()) != null))
    {
      SharedPreferences.Editor localEditor = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin()).edit();
      localEditor.putLong(paramString, paramLong);
      localEditor.commit();
    }
  }
}
