package unnamed;

import android.content.Context;
import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

/**
 * Delete this visit's record from the facade dialog's tips or button: the home page takes it as
 * panel area 6.
 */
public class DeleteVisitorClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public DeleteVisitorClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    // The tag names where the tap came from.
    Object from = view.getTag();
    Context context = FacadeViewDialog.getDialogContext(this.dialog);
    if (context instanceof QzoneHomePageBaseActivity) {
      ((QzoneHomePageBaseActivity)context).onPanelClick(view.getId(), 6, view);
    }
    if ("deleteFromTips".equals(from)) {
      LpReportInfo_pf00064.allReport(380, 4, 3);
    } else if ("deleteFromButton".equals(from)) {
      LpReportInfo_pf00064.allReport(380, 4, 4);
    }
  }
}
