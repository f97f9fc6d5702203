/*
 * One HdAsync step that sets a loaded drawable as the summary panel's background.
 * SummaryImageLoadListener builds it with the main looper, and it returns doNext(false) once the
 * background is applied.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.SummaryInfoPanel;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

class SummaryDrawableAction extends HdAsyncAction
{
  final SummaryImageLoadListener listener;
  final Drawable drawable;

  SummaryDrawableAction(SummaryImageLoadListener listener, Looper looper, Drawable drawable)
  {
    super(looper);
    this.listener = listener;
    this.drawable = drawable;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public HdAsyncResult call(Object param)
  {
    SummaryInfoPanel.applyBackground(this.listener.panel, this.drawable);
    return doNext(false);
  }
}
