package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

/**
 * Watches the home page's window for the keyboard: while it is up for the answer field, the
 * question container is pushed up above it; when it goes, the container goes back.
 */
public class FacadeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
  final FacadeViewDialog dialog;
  final QzoneHomePageBaseActivity activity;

  public FacadeLayoutListener(FacadeViewDialog dialog, QzoneHomePageBaseActivity activity)
  {
    this.dialog = dialog;
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onGlobalLayout()
  {
    Rect visible = new Rect();
    this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
    // The height the keyboard hides; it counts as shown when it covers more than a third of the
    // screen.
    int hidden = ViewUtils.getScreenHeight() - (visible.bottom - visible.top);
    boolean shown = (hidden > ViewUtils.getScreenHeight() / 3);
    // Only a change of the keyboard's state moves the container.
    if (shown == FacadeViewDialog.isLayoutChanged(this.dialog)) {
      return;
    }
    FacadeViewDialog.setLayoutChanged(this.dialog, shown);
    View questionContainer = FacadeViewDialog.getQuestionContainer(this.dialog);
    InputMethodManager manager = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    int distance = hidden - questionContainer.getMeasuredHeight() - ViewUtils.dpToPx(10.0F);
    if ((shown) && (manager.isActive(FacadeViewDialog.getAnswerEditText(this.dialog))) && (distance > 0)) {
      questionContainer.scrollTo(0, distance);
    } else {
      questionContainer.scrollTo(0, 0);
    }
    QZLog.i(FacadeViewDialog.getTag(this.dialog), "the distance to scroll = " + distance);
  }
}
