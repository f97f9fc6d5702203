/*
 * Watches global layout passes to tell whether the soft keyboard is open. When that state flips,
 * it scrolls the guest panel's scroll view by the hidden height, less the access layout's height
 * and a 10dp margin, or resets the view. The panel's question-enabled flag holds the last state
 * seen, so layout passes with no change do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class GuestInfoKeyboardLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final GuestInfoPanel panel;
  final QzoneHomePageBaseActivity activity;
  
  public GuestInfoKeyboardLayoutListener(GuestInfoPanel paramGuestInfoPanel, QzoneHomePageBaseActivity paramQzoneHomePageBaseActivity)
  {
    this.panel = paramGuestInfoPanel;
    this.activity = paramQzoneHomePageBaseActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onGlobalLayout()
  {
    Rect localRect = new Rect();
    this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
    // Height hidden by the keyboard. Example: screen 1920, visible frame 1100 gives 820; 820 > 640,
    // so it counts as shown.
    int i = ViewUtils.getScreenHeight() - (localRect.bottom - localRect.top);
    // the keyboard counts as shown when it covers more than a third of the screen
    boolean bool;
    if (i > ViewUtils.getScreenHeight() / 3) {
      bool = true;
    } else {
      bool = false;
    }
    InputMethodManager localInputMethodManager = (InputMethodManager)this.panel.context.getSystemService("input_method");
    // Returns while the flag already matches the new state, that is true with the keyboard shown
    // or false with it hidden; only a change goes on.
    if ((!GuestInfoPanel.getQuestionEnabled(this.panel) || bool) && ((GuestInfoPanel.getQuestionEnabled(this.panel)) || (!bool))) {
      return;
    }
    GuestInfoPanel.setQuestionEnabled(this.panel, bool);
    // Example: 820 px hidden, a 300 px access layout and 10dp taken as 30 px give 490.
    int j = i - GuestInfoPanel.getAccessLayout(this.panel).getMeasuredHeight() - ViewUtils.dpToPx(10.0F);
    // Scrolls only when the keyboard is shown, the input method is active for the input field and
    // the distance is positive, with a matching negative bottom padding. Every other case puts
    // both the scroll and the padding back to zero.
    if ((bool) && (localInputMethodManager.isActive(GuestInfoPanel.getInputEdit(this.panel))) && (j > 0))
    {
      GuestInfoPanel.getScrollView(this.panel).scrollTo(0, j);
      GuestInfoPanel.getScrollView(this.panel).setPadding(0, 0, 0, -j);
    }
    else
    {
      GuestInfoPanel.getScrollView(this.panel).scrollTo(0, 0);
      GuestInfoPanel.getScrollView(this.panel).setPadding(0, 0, 0, 0);
    }
    QZLog.i("GuestInfoPanel", "the distance to scroll = " + j);
  }
}
