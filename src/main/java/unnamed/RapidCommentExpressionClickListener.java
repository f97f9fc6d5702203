/*
 * Click listener for rapid-comment expression views: it reads the expression info from the clicked
 * view's tag, sends a click report keyed by expression and package ids, then returns the info to
 * the caller as an OK result and closes the activity. The activity's incoming intent is reused
 * when present, so its existing extras travel back with the new ones.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.QZoneRapidCommentActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.widget.RapidCommentExpressionInfo;

import mqq.app.MobileQQ;

public class RapidCommentExpressionClickListener implements View.OnClickListener {
    final QZoneRapidCommentActivity activity;

    public RapidCommentExpressionClickListener(QZoneRapidCommentActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Views whose tag is not a RapidCommentExpressionInfo, including a null tag, are ignored.
        if(!(view.getTag() instanceof RapidCommentExpressionInfo)) {
            return;
        }

        RapidCommentExpressionInfo info = (RapidCommentExpressionInfo)view.getTag();
        long expressionId = info.expressionId;
        long packageId = info.packageId;
        // Example: expression 12 in package 3 gives the key "12_3".
        String reportKey = String.format("%d_%d", Long.valueOf(expressionId), Long.valueOf(packageId));
        ClickReport.reportEventStrArgs(LoginData.getInstance().getUin(), "", "", "", true, new String[]{"359", "2", reportKey, "", "", Long.toString(expressionId), Long.toString(packageId)});
        Intent intent = this.activity.getIntent();
        if(intent == null) {
            intent = new Intent();
        }

        intent.putExtra("contentIntentKey", "");
        intent.putExtra("rapidCommentCommitInfo", info);
        intent.putExtra("extraCacheKey", QZoneRapidCommentActivity.getCacheKey(this.activity));
        intent.putExtra("isRapidComment", true);
        // -1 is Activity.RESULT_OK, and finish then returns the intent to the caller.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
