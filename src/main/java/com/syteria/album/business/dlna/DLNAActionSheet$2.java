/*
 * Updates the action sheet header after a device search. When no devices are found, it hides the
 * progress bar if one is present. If both the status text and the header exist, it also restyles
 * them from resources and gives the header the intro click listener. When devices are found, the
 * tips updater redraws the header instead.
 */
package com.syteria.album.business.dlna;

import com.syteria.util.ViewUtils;
import unnamed.DlnaActionSheet;
import unnamed.DlnaManager;
import android.view.View;

public class DLNAActionSheet$2
  implements Runnable
{
  final DlnaActionSheet actionSheet;
  
  public DLNAActionSheet$2(DlnaActionSheet paramDLNAActionSheet)
  {
    this.actionSheet = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    // A null device list and an empty one take the same branch.
    if ((DlnaManager.getInstance().getDevices() == null) || (DlnaManager.getInstance().getDevices().size() == 0))
    {
      if (DlnaActionSheet.getProgressBar(this.actionSheet) != null) {
        DlnaActionSheet.getProgressBar(this.actionSheet).setVisibility(View.GONE);
      }
      if ((DlnaActionSheet.getStatusText(this.actionSheet) != null) && (DlnaActionSheet.getHeaderView(this.actionSheet) != null))
      {
        DlnaActionSheet.getStatusText(this.actionSheet).setText(DlnaActionSheet.getContext(this.actionSheet).getResources().getString(2131494852));
        DlnaActionSheet.getStatusText(this.actionSheet).setTextColor(DlnaActionSheet.getContext(this.actionSheet).getResources().getColor(2131558966));
        // 34 is a base size that scaleTextSize converts before it is applied.
        DlnaActionSheet.getStatusText(this.actionSheet).setTextSize(ViewUtils.scaleTextSize(34.0F));
        DlnaActionSheet.getHeaderView(this.actionSheet).setBackgroundResource(2130837516);
        DlnaActionSheet.getHeaderView(this.actionSheet).setOnClickListener(DlnaActionSheet.getIntroClickListener(this.actionSheet));
      }
    }
    else
    {
      DlnaActionSheet.getTipsUpdater(this.actionSheet).update(DlnaActionSheet.getHeaderView(this.actionSheet));
    }
  }
}
