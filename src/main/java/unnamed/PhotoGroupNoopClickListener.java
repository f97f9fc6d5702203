/*
 * Click listener whose onClick does nothing; setting it on a view makes that view clickable, so
 * taps on it are consumed there instead of reaching the views behind it.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PhotoGroupNoopClickListener implements View.OnClickListener
{
  final QzonePhotoGroupDetailActivity activity;
  
  public PhotoGroupNoopClickListener(QzonePhotoGroupDetailActivity paramQzonePhotoGroupDetailActivity)
  {
    this.activity = paramQzonePhotoGroupDetailActivity;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View view) {}
}
