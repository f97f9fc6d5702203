/*
 * Handles the cancel button of the access-apply screen: it records the click, hides the soft
 * keyboard for the clicked view's window, tells the activity the application was cancelled, then
 * closes the activity.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.ApplyAccessActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class ApplyAccessCancelListener implements View.OnClickListener {
    final ApplyAccessActivity activity;

    public ApplyAccessCancelListener(ApplyAccessActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, v);
        ApplyAccessActivity.getInputMethodManager(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
        ApplyAccessActivity.onApplyCancelled(activity);
        activity.finish();
    }
}
