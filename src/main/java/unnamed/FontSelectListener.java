/*
 * Closes every open panel on the edit panel when a font is picked; the chosen FontInfo is not read
 * here.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFontPanel.FontPanelOnclickListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.PersonalFontData.FontInfo;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class FontSelectListener implements FontPanelOnclickListener {
   final EmoEditPanel panel;

   public FontSelectListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onFontClick(FontInfo info) {
      this.panel.hideAllPanels();
   }
}
