/*
 * Click handler on the forbidden-content page. It records the click for reporting, then jumps to
 * the page's external URL with the stored target id.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneUgcForbiddenPage;
import com.syteria.util.jump.QZoneJumpExternalManager;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class ForbiddenPageJumpClickListener
  implements View.OnClickListener
{
  final QzoneUgcForbiddenPage page;
  final Long targetId;

  public ForbiddenPageJumpClickListener(QzoneUgcForbiddenPage page, Long targetId)
  {
    this.page = page;
    this.targetId = targetId;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().recordClick(this.page.reportId, paramView);
    // targetId is unboxed here, so it must be non-null when the listener is built, or the click
    // throws.
    QZoneJumpExternalManager.jumpExternal(this.page, this.targetId.longValue(), this.page.getJumpUrl());
  }
}
