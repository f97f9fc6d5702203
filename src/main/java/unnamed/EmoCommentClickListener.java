/*
 * Handles taps on a rapid-comment expression view in the emoticon edit panel. It first reports the
 * click, then either selects the expression inside the panel or returns it to the calling activity
 * as a result and finishes that activity; a remote config switch decides which. It then sends two
 * statistics reports whose action depends on whether the expression is the favourites entry. Views
 * whose tag is not a RapidCommentExpressionInfo are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.widget.EmoEditPanel;
import com.syteria.widget.RapidCommentExpressionInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class EmoCommentClickListener implements View.OnClickListener {
    final EmoEditPanel panel;

    public EmoCommentClickListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // The view tag carries the expression, so taps on views without such a tag do nothing.
        if (v.getTag() instanceof RapidCommentExpressionInfo) {
            RapidCommentExpressionInfo commentExpressionInfo = (RapidCommentExpressionInfo) v.getTag();
            // 点击评论表情
            String name = commentExpressionInfo.expressionName;
            long id = commentExpressionInfo.expressionId;
            // The key joins name and id, e.g. name "smile" with id 12 gives "smile_12"; the raw
            // name and id are reported beside it as well.
            String key = name + "_" + id;
            ClickReport.report(LoginData.getInstance().getUin(), "", "", "", true,
                    new String[]{"359", "2", key, "", "", name, Long.toString(id)});
            // A config value of 0, which is also the default when the setting is absent, keeps the
            // user in the panel; any other value returns the expression to the launching activity.
            if ((QzoneConfig.getInstance().getConfig("QZoneCommentSetting", "UseQQEmoticonComment", 0) == 0)) {
                EmoEditPanel.selectExpression(panel, commentExpressionInfo);
            } else {
                // The activity's own launch intent carries the result, so its existing extras
                // travel back with it; a new Intent is created only when there is none.
                Intent intent = EmoEditPanel.getActivity(panel).getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("contentIntentKey", "");
                intent.putExtra("rapidCommentCommitInfo", commentExpressionInfo);
                intent.putExtra("extraCacheKey", "");
                intent.putExtra("isRapidComment", true);
                intent.putExtra("extraPrivateComment", panel.isPrivateComment());
                // The panel is closed before the activity sets RESULT_OK with the filled intent
                // and finishes.
                panel.close(false, true);
                EmoEditPanel.getActivity(panel).setResult(Activity.RESULT_OK, intent);
                EmoEditPanel.getActivity(panel).finish();
            }

            // These reports run after either branch, even once the activity has been told to
            // finish. The third report code (2 or 5) and the action name tell a favourites send
            // apart from an ordinary emoticon send.
            if ("fav_tab_id".equals(commentExpressionInfo.expressionName)) {
                LpReportInfo_pf00064 info_pf00064 = new LpReportInfo_pf00064(431, 12, 2);
                LpReportManager.getInstance().reportToPF00064(info_pf00064, false, true);
                ReportHelper.report(LoginData.getInstance().getUinString(), null, null, null, 0,
                        0L, "ep_mall", "send_collection", "0", 0,
                        0, 1, null, "", "1", null, null);
            } else {
                LpReportInfo_pf00064 info_pf00064 = new LpReportInfo_pf00064(431, 12, 5);
                LpReportManager.getInstance().reportToPF00064(info_pf00064, false, true);
                ReportHelper.report(LoginData.getInstance().getUinString(), null, null, null, 0,
                        0L, "ep_mall", "send_emoticon", "0", 0,
                        0, 1, null, commentExpressionInfo.expressionName, "1", null, null);
            }
        }
    }
}
