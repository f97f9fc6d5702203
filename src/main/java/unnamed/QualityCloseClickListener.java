/*
 * Click handler that closes the quality panel on the activity it was built with. The view argument
 * is not used.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QZoneUploadQualityActivity;

public class QualityCloseClickListener
  implements View.OnClickListener
{
  final QZoneUploadQualityActivity activity;
  
  public QualityCloseClickListener(QZoneUploadQualityActivity paramQZoneUploadQualityActivity)
  {
    this.activity = paramQZoneUploadQualityActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    QZoneUploadQualityActivity.closePanel(this.activity);
  }
}
