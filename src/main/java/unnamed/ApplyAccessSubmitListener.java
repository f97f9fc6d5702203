/*
 * Handles the submit button of the access-apply screen. With a network available, it copies the
 * typed text into the activity, hides the keyboard, returns the target uin and text as an OK
 * result and closes the activity. Without a network, it shows a toast and leaves the screen open.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.syteria.homepage.ui.activity.ApplyAccessActivity;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.NetworkState;

public class ApplyAccessSubmitListener implements View.OnClickListener {
    final ApplyAccessActivity activity;

    public ApplyAccessSubmitListener(ApplyAccessActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, v);
        // The report at the end runs on both branches, so a submit tried without a network is
        // still reported with action 215, subaction 2 and the target uin.
        if (NetworkState.isNetSupport()) {
            // The text is stored first so that the bundle below reads back exactly what the field
            // held at click time.
            ApplyAccessActivity.setApplyContent(activity, ApplyAccessActivity.getContentEditText(activity).getText().toString());
            ApplyAccessActivity.getInputMethodManager(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
            Bundle bundle = new Bundle();
            bundle.putLong("access_apply_uin", ApplyAccessActivity.getApplyUin(activity));
            bundle.putString("apply_content", ApplyAccessActivity.getApplyContent(activity));
            // The extras are added to the activity's own launch intent,
            // which is returned as the result.
            activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtras(bundle));
            ApplyAccessActivity.onApplySubmitted(activity);
            activity.finish();
        } else {
            MessageToast.makeText(activity, 1, activity.getString(2131496143), 0).show(activity.getTitleBarHeight());
        }
        LpReportInfo_pf00064 reportParams = new LpReportInfo_pf00064();
        reportParams.actionType = 215;
        reportParams.subactionType = 2;
        reportParams.toUin = ApplyAccessActivity.getApplyUin(activity);
        LpReportManager.getInstance().reportToPF00064(reportParams, false, false);
    }
}
