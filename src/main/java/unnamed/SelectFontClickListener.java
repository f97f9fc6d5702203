/*
 * Handles the font button: records when a new-font red dot was seen, clears the dot, toggles the
 * font panel and tells the listener whether the panel is now shown.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.widget.EmoEditPanel;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class SelectFontClickListener implements View.OnClickListener {
   final EmoEditPanel panel;

   public SelectFontClickListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      boolean showing = false;
      if(QZLog.isLoggable()) {
         QZLog.log("selFont", 2, "selFont clicked on EmoEditPanel");
      }

      // The key reads -1 when nothing is stored, so any font time of 0 or more counts as newer.
      long lastRedDotTime = LocalMultiProcConfig.getLong("qzone_font_red_dot", -1L);
      long fontTime = EmoEditPanel.getFontPanel(this.panel).getLatestFontTime();
      boolean shouldUpdate;
      // The time is saved only while the dot shows and the font is newer: with 100 saved, a latest
      // of 150 saves 150, and a latest of 100 saves nothing.
      if(EmoEditPanel.getFontRedDot(this.panel).isShowingRedDot() && fontTime > lastRedDotTime) {
         shouldUpdate = true;
      } else {
         shouldUpdate = false;
      }

      if(shouldUpdate) {
         LocalMultiProcConfig.putLong("qzone_font_red_dot", fontTime);
      }

      EmoEditPanel.getFontRedDot(this.panel).showRedDot(false);
      // 0 is View.VISIBLE, so an open panel is closed; otherwise all panels are hidden first so
      // the font panel is the only one open.
      if(EmoEditPanel.getFontPanel(this.panel).getVisibility() == 0) {
         this.panel.hideFontPanel();
      } else {
         showing = true;
         this.panel.hideAllPanels();
         this.panel.showFontPanel();
      }

      if(EmoEditPanel.getListener(this.panel) != null) {
         EmoEditPanel.getListener(this.panel).onFontPanelToggled(showing);
      }

   }
}
