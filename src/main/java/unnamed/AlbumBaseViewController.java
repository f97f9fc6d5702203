/*
 * Abstract base for controllers that hold an Activity and act on its behalf. The lifecycle,
 * result, state and event hooks are empty, so subclasses override only the ones they need. The
 * protected helpers all forward to the activity given at construction, and the hooks' own activity
 * argument is ignored here. The launch helpers wrap startActivity calls so a failure is logged as
 * a warning instead of propagating.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import cooperation.qzone.util.QZLog;

public abstract class AlbumBaseViewController {

    protected final Activity activity;
    private final String tag = "AlbumBaseViewController";

    public AlbumBaseViewController(Activity activity) {
        super();
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onCreate(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }


    public void onSaveState(Activity activity, Bundle outState) {
    }

    public void onRestoreState(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Returning false by default reports the back press as not consumed.
     */
    public boolean onBackPressed(Activity activity) {

        return false;
    }

    public void onDataChanged(NetResponse response, int result) {
    }

    public void onSkinChanged(EventWrapper wrapper) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    protected void runOnUi(Runnable runnable) {
        this.activity.runOnUiThread(runnable);
    }

    protected Intent getLaunchIntent() {
        return this.activity.getIntent();
    }

    public String getStringRes(int stringRes) {
        return this.activity.getString(stringRes);
    }

    protected Resources getResources() {
        return this.activity.getResources();
    }

    protected float getDimension(int dimenRes) {
        return this.activity.getResources().getDimension(dimenRes);
    }

    public View findViewById(int resId) {
        return this.activity.findViewById(resId);
    }

    /**
     * Any exception from the launch, for example no activity matching the intent, is logged and
     * swallowed, so the caller gets no signal that nothing started.
     */
    protected void startSafely(Intent intent) {
        try {
            this.activity.startActivity(intent);
        } catch (Exception e) {
            QZLog.w(e);
        }

    }

    protected void startSafelyForResult(Intent intent, int requestCode) {
        try {
            this.activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            QZLog.w(e);
        }

    }
}
