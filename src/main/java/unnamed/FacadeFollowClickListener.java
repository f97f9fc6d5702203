package unnamed;

import android.content.Context;
import android.view.View;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

/**
 * Follow (or unfollow) from the facade dialog's tips ("followTips") or button ("facadeFollow"):
 * the home page takes it as its follow action 7.
 */
public class FacadeFollowClickListener implements View.OnClickListener
{
  final FacadeViewDialog dialog;

  public FacadeFollowClickListener(FacadeViewDialog dialog)
  {
    this.dialog = dialog;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    // 6 when already followed, else 5; the last value is 3 from the tips and 4 from the button.
    int type = (FacadeViewDialog.getUserInfo(this.dialog) != null) && (FacadeViewDialog.getUserInfo(this.dialog).isFollowed) ? 6 : 5;
    LpReportInfo_pf00064.allReport(380, type, "followTips".equals(view.getTag()) ? 3 : 4);
    Context context = FacadeViewDialog.getDialogContext(this.dialog);
    if (context instanceof QzoneHomePageBaseActivity) {
      view.setTag(2131362451, Integer.valueOf(4));
      ((QzoneHomePageBaseActivity)context).bindView(7, view);
    }
  }
}
