/*
 * Loads the activity's fallback URL when it has one, reading it through getFallbackAdapter.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class ShowBannerTextRunnable
  implements Runnable
{
  public ShowBannerTextRunnable(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // A null or empty value loads nothing; the getter is called twice, so both reads are expected
    // to give the same value.
    if(!TextUtils.isEmpty(QzoneDetailActivity.getFallbackAdapter(this.activity))){
	QzoneDetailActivity.loadFallbackUrl(this.activity, QzoneDetailActivity.getFallbackAdapter(this.activity));
    }
  }

  final QzoneDetailActivity activity;
}
