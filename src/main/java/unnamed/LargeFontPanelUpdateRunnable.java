/*
 * Runnable that reloads the large font panel's state and, when it loads as on and the text view is
 * still reachable, checks the box and sets the text to the large font size.
 */
package unnamed;

import android.widget.EditText;

import com.syteria.common.activities.base.QZoneLargeFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

public class LargeFontPanelUpdateRunnable
  implements Runnable
{
  final QZoneLargeFontPanel panel;

  public LargeFontPanelUpdateRunnable(QZoneLargeFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    boolean loaded = this.panel.loadState();
    // If loadState returns false nothing changes, so the checkbox is never unchecked here; the
    // size is set with unit 0, which is pixels, matching the toPx conversion.
    if ((loaded) && (this.panel.textRef.get() != null))
    {
      this.panel.checkBox.setChecked(loaded);
      ((EditText)this.panel.textRef.get()).setTextSize(0, ViewUtils.toPx(this.panel.getLargeFontSize()));
    }
  }
}
