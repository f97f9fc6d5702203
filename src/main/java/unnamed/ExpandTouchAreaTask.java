/*
 * Enlarges the tappable area of the panel's touch target by 20 pixels on each side by installing a
 * TouchDelegate on the target's parent.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class ExpandTouchAreaTask implements Runnable {
   final EmoEditPanel panel;

   public ExpandTouchAreaTask(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      Rect rect = new Rect();
      // The hit rect is in the parent's coordinates, which is what a delegate on the parent
      // expects; a 40 by 40 target becomes 80 by 80.
      EmoEditPanel.getTouchTarget(this.panel).getHitRect(rect);
      rect.top -= 20;
      rect.left -= 20;
      rect.right += 20;
      rect.bottom += 20;
      TouchDelegate delegate = new TouchDelegate(rect, EmoEditPanel.getTouchTarget(this.panel));
      // A view holds one touch delegate, so this replaces any earlier one; if the parent is not a
      // View, nothing is installed.
      if(View.class.isInstance(EmoEditPanel.getTouchTarget(this.panel).getParent())) {
         ((View)EmoEditPanel.getTouchTarget(this.panel).getParent()).setTouchDelegate(delegate);
      }

   }
}
