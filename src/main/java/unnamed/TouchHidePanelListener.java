/*
 * Closes every panel on the edit panel on each touch event the watched view gets, whether down,
 * move or up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class TouchHidePanelListener implements View.OnTouchListener {
   final EmoEditPanel panel;

   public TouchHidePanelListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      this.panel.hideAllPanels();
      // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
      return false;
   }
}
