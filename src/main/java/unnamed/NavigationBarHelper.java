/*
 * Stores per-user navigation bar strings in the "navigationBar" shared preferences and pushes
 * navigation updates toward a home page menu bar. The activity and fragment are held through weak
 * references, and UI updates run through the activity's runOnUiThread only while the activity is
 * still reachable. The static accessors expose the owner uin, the menu bar and the fragment
 * reference of a given helper.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.syteria.common.account.LoginData;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.syteria.homepage.ui.utils.QzoneNavigationBarForHomePageHelper$1;
import com.syteria.homepage.ui.utils.QzoneNavigationBarForHomePageHelper$2;
import com.syteria.homepage.ui.utils.QzoneNavigationBarForHomePageHelper$3;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NavigationBarHelper {
    private final WeakReference activityRef;
    private final WeakReference fragmentRef;
    private CustomMenuBarForQzoneHomePage menuBar;
    private long ownerUin;

    public static long getOwnerUin(NavigationBarHelper helper) {
        return helper.ownerUin;
    }

    public static CustomMenuBarForQzoneHomePage getMenuBar(NavigationBarHelper helper) {
        return helper.menuBar;
    }

    public static WeakReference getFragmentRef(NavigationBarHelper helper) {
        return helper.fragmentRef;
    }

    public NavigationBarHelper(long paramLong, Activity paramActivity, QZoneFamousSpaceHomePageFragment paramQZoneFamousSpaceHomePageFragment, CustomMenuBarForQzoneHomePage paramCustomMenuBarForQzoneHomePage) {
        this.ownerUin = paramLong;
        this.activityRef = new WeakReference(paramActivity);
        this.menuBar = paramCustomMenuBarForQzoneHomePage;
        this.fragmentRef = new WeakReference(paramQZoneFamousSpaceHomePageFragment);
    }

    /**
     * The key joins the logged-in uin and the owner uin with an underscore, for example 123_456,
     * so each viewer has a separate entry per owner. It returns null when nothing is saved.
     */
    public String getSavedNavigation() {
        return BaseApplicationImpl.getContext().getSharedPreferences("navigationBar", 0).getString(LoginData.getInstance().getUin() + "_" + String.valueOf(this.ownerUin), null);
    }

    /**
     * Uses the bare owner uin as the key, not the viewer-prefixed key of the other two methods. It
     * skips the write when the stored value already equals the new one, and apply() writes
     * asynchronously.
     */
    public void saveLocalNavigation(String paramString) {
        SharedPreferences sharedPreferences = BaseApplicationImpl.getContext().getSharedPreferences("navigationBar", 0);
        String localObject = sharedPreferences.getString(String.valueOf(this.ownerUin), null);
        if (localObject == null || !localObject.equals(paramString))
            sharedPreferences.edit().putString(String.valueOf(this.ownerUin), paramString).apply();
    }

    /**
     * Always overwrites the viewer-prefixed entry. It returns true only if no value was stored
     * under that key before, so a first save can be told from an update.
     */
    public boolean saveNavigation(String paramString) {
        SharedPreferences localSharedPreferences = BaseApplicationImpl.getContext().getSharedPreferences("navigationBar", 0);
        boolean bool;
        if (localSharedPreferences.getString(LoginData.getInstance().getUin() + "_" + String.valueOf(this.ownerUin), null) == null)
            bool = true;
        else
            bool = false;
        localSharedPreferences.edit().putString(LoginData.getInstance().getUin() + "_" + String.valueOf(this.ownerUin), paramString).apply();
        return bool;
    }

    /**
     * For owners that CoverSpaceChecker reports as cover spaces, a runnable built from this helper
     * and the string is posted to the real-time handler thread; all others go straight to
     * updateOnUiThread.
     */
    public void updateNavigationBar(String paramString) {
        if (CoverSpaceChecker.isCoverSpace(this.ownerUin)) {
            QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread")
                    .post(new QzoneNavigationBarForHomePageHelper$1(this, paramString));
        } else {
            updateOnUiThread(paramString);
        }
    }

    /**
     * Does nothing once the activity has been collected; otherwise posts a runnable holding the
     * string and list to the UI thread.
     */
    public void updateNavigationList(String paramString, ArrayList paramArrayList) {
        if (this.activityRef.get() != null)
            ((Activity) this.activityRef.get()).runOnUiThread(new QzoneNavigationBarForHomePageHelper$3(this, paramString, paramArrayList));
    }

    /**
     * Does nothing once the activity has been collected; otherwise posts a runnable holding the
     * string to the UI thread.
     */
    public void updateOnUiThread(String paramString) {
        if (this.activityRef.get() != null)
            ((Activity) this.activityRef.get()).runOnUiThread(new QzoneNavigationBarForHomePageHelper$2(this, paramString));
    }
}
