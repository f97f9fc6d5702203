/*
 * Accessibility delegate for the panel that always reports its view as not selected.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.syteria.widget.EmoEditPanel;

public class SelectedAccessibilityDelegate extends View.AccessibilityDelegate
{
  final EmoEditPanel panel;

  public SelectedAccessibilityDelegate(EmoEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  @TargetApi(14)
  public void onInitializeAccessibilityNodeInfo(View paramView, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    super.onInitializeAccessibilityNodeInfo(paramView, paramAccessibilityNodeInfo);
    // Runs after the default setup, so it overrides any selected state the view set there.
    paramAccessibilityNodeInfo.setSelected(false);
  }
}
