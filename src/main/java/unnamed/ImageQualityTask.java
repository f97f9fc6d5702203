/*
 * Background task that computes the original size of the activity's photo list off the UI thread.
 * It then updates the original-size label on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.syteria.publish.ui.activity.QZoneUploadQualityActivity;

public class ImageQualityTask
  extends AsyncTask
{
  final QZoneUploadQualityActivity activity;
  final boolean showOriginal;
  
  public ImageQualityTask(QZoneUploadQualityActivity paramQZoneUploadQualityActivity, boolean paramBoolean)
  {
    this.activity = paramQZoneUploadQualityActivity;
    this.showOriginal = paramBoolean;
  }
  
  @Override
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    return runInBackground((String[])paramArrayOfObject);
  }
  
  protected String runInBackground(String... paramVarArgs)
  {
    // The result is always null. updateOriginalLabel reads the size back from the activity, not
    // from this return value.
    this.activity.computeOriginalSize(this.activity.photoList);
    return null;
  }
  
  @Override
  protected void onPostExecute(Object paramObject)
  {
    updateOriginalLabel((String)paramObject);
  }
  
  protected void updateOriginalLabel(String paramString)
  {
    // The plain label is written only when original is enabled, a size exists and showOriginal is
    // set.
    if ((QZoneUploadQualityActivity.isOriginalEnabled(this.activity)) && (QZoneUploadQualityActivity.getOriginalSize(this.activity) != null) && (this.showOriginal)) {
      QZoneUploadQualityActivity.getOriginalLabel(this.activity).setText("原图  " + QZoneUploadQualityActivity.getOriginalSize(this.activity));
    }
    // A non-empty quality label replaces whatever text the branch above set, putting the quality
    // label before the size.
    if (!TextUtils.isEmpty(QZoneUploadQualityActivity.getQualityLabel(this.activity))) {
      QZoneUploadQualityActivity.getOriginalLabel(this.activity).setText(QZoneUploadQualityActivity.getQualityLabel(this.activity) + "  " + QZoneUploadQualityActivity.getOriginalSize(this.activity));
    }
    super.onPostExecute(paramString);
  }
}
