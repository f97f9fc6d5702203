/*
 * Click handler that logs the click and switches the quality screen from its summary to its option
 * list.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QZoneUploadQualityActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class QualityModeClickListener
  implements View.OnClickListener
{
  final QZoneUploadQualityActivity activity;
  
  public QualityModeClickListener(QZoneUploadQualityActivity paramQZoneUploadQualityActivity)
  {
    this.activity = paramQZoneUploadQualityActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // The click is logged before any view changes. The three visibility changes below belong
    // together, so that one of the two panels always stays shown.
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, view);
    // Hides the summary and shows the options with their divider.
    QZoneUploadQualityActivity.getSummaryView(this.activity).setVisibility(View.GONE);
    QZoneUploadQualityActivity.getOptionView(this.activity).setVisibility(View.VISIBLE);
    QZoneUploadQualityActivity.getOptionDivider(this.activity).setVisibility(View.VISIBLE);
  }
}
