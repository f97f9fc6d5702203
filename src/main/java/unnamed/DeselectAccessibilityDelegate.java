/*
 * Keeps the platform's default accessibility node info for the view but reports it as not
 * selected.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class DeselectAccessibilityDelegate extends View.AccessibilityDelegate {
   final EmoEditPanel panel;

   public DeselectAccessibilityDelegate(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(view, info);
      // This must follow the super call, which may set the selected flag from the view's own state
      // and would otherwise overwrite it.
      info.setSelected(false);
   }
}
