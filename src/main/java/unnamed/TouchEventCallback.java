/*
 * Receives finger-up touches from the reporting delegates, and the report value is null in view-id
 * mode.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

interface TouchEventCallback {
    void onViewTouched(String activityName, View view, MotionEvent motionEvent, String reportValue);
}
