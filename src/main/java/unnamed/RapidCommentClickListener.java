/*
 * Turns a tap on a rapid-comment expression into the activity's result. The view's tag supplies
 * the expression and the tap is reported. The activity then sets as its result an intent carrying
 * the expression, the ugc key and a rapid-comment flag, and finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.QZoneRapidCommentActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.widget.RapidCommentExpressionInfo;

public class RapidCommentClickListener
        implements View.OnClickListener
{
  final QZoneRapidCommentActivity activity;

  public RapidCommentClickListener(QZoneRapidCommentActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Views whose tag is not an expression info, including a null tag, are ignored.
    if ((view.getTag() instanceof RapidCommentExpressionInfo))
    {
      RapidCommentExpressionInfo tag = (RapidCommentExpressionInfo)view.getTag();
      String name = tag.expressionName;
      long id = tag.expressionId;
      // Example: name smile and id 12 give the report key smile_12.
      String key = name + "_" + id;
      ClickReport.reportForUinValues(LoginData.getInstance().getUin(), "", "", "", true, new String[] { "359", "2", key, "", "", name, Long.toString(id) });
      Intent data = this.activity.getIntent();
      // The launching intent is reused so its extras travel back with the result. A new intent is
      // created only if there is none.
      if (data == null)
        data = new Intent();
      data.putExtra("contentIntentKey", "");
      data.putExtra("rapidCommentCommitInfo", tag);
      data.putExtra("extraCacheKey", QZoneRapidCommentActivity.getUgcKey(this.activity));
      data.putExtra("isRapidComment", true);
      // -1 is Activity.RESULT_OK.
      this.activity.setResult(-1, data);
      this.activity.finish();
    }
  }
}
