package com.syteria.album.business.dlna;

import com.syteria.util.ViewUtils;
import unnamed.DlnaActionSheet;
import unnamed.DlnaManager;
import android.view.View;

/**
 * Refreshes the tips area after a search. With no devices it shows the retry tip; otherwise the
 * tips updater redraws it.
 */
public class DLNAActionSheet$2
  implements Runnable
{
  final DlnaActionSheet this$0;
  
  public DLNAActionSheet$2(DlnaActionSheet paramDLNAActionSheet)
  {
    this.this$0 = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    // A null device list counts as no devices.
    if ((DlnaManager.getInstance().getDevices() == null) || (DlnaManager.getInstance().getDevices().size() == 0))
    {
      if (DlnaActionSheet.getProgressBar(this.this$0) != null) {
        DlnaActionSheet.getProgressBar(this.this$0).setVisibility(View.GONE);
      }
      // Both views must exist before the tip is restyled. Taps on the tips layout then go to the
      // retry listener.
      if ((DlnaActionSheet.getStatusText(this.this$0) != null) && (DlnaActionSheet.getHeaderView(this.this$0) != null))
      {
        DlnaActionSheet.getStatusText(this.this$0).setText(DlnaActionSheet.getContext(this.this$0).getResources().getString(2131494852));
        DlnaActionSheet.getStatusText(this.this$0).setTextColor(DlnaActionSheet.getContext(this.this$0).getResources().getColor(2131558966));
        DlnaActionSheet.getStatusText(this.this$0).setTextSize(ViewUtils.scaleTextSize(34.0F));
        DlnaActionSheet.getHeaderView(this.this$0).setBackgroundResource(2130837516);
        DlnaActionSheet.getHeaderView(this.this$0).setOnClickListener(DlnaActionSheet.getIntroClickListener(this.this$0));
      }
    }
    else
    {
      DlnaActionSheet.getTipsUpdater(this.this$0).update(DlnaActionSheet.getHeaderView(this.this$0));
    }
  }
}
