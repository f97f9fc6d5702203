/*
 * Long-click listener for the detail activity that does nothing and returns false. The long click
 * is therefore not consumed, and Android's normal click handling can still follow.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class QzoneDetailLongClickListener
  implements View.OnLongClickListener
{
  final QzoneDetailActivity activity;

  public QzoneDetailLongClickListener(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onLongClick(View paramView)
  {
    return false;
  }
}
