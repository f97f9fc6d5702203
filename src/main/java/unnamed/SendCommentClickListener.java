/*
 * Handles the send button. In custom send mode, the panel's listener does the sending. Otherwise
 * the input is checked for emptiness and length, the box is cleared or the edit is finished, and
 * the emoticon-converted text goes to the listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.EmotcationUtils;
import com.syteria.widget.EmoEditPanel;
import com.syteria.widget.EmoWindow;

import mqq.app.MobileQQ;

public class SendCommentClickListener implements View.OnClickListener {
   final EmoEditPanel panel;

   public SendCommentClickListener(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onClick(View view) {
      String result;
      // Custom mode runs no checks here, and its report is sent only when a listener exists.
      if(EmoEditPanel.isCustomSendMode(this.panel)) {
         if(EmoEditPanel.getListener(this.panel) != null) {
            EmoEditPanel.getListener(this.panel).onCustomSend();
            ClickReport.reportStringsFlag("608", "6", "0", true);
         }
      } else {
         String text = EmoEditPanel.getInputText(this.panel);
         boolean hasMaxLength;
         // A null text with empty sends not allowed stops here without a toast; an empty string
         // shows the empty-input toast.
         if(TextUtils.isEmpty(text) && !EmoEditPanel.canSendEmpty(this.panel)) {
            if(text != null && text.length() == 0) {
               this.panel.showToast("输入内容不能为空");
            }
         } else {
            String trimmed;
            if(text != null) {
               trimmed = text.trim();
            } else {
               trimmed = "";
            }

            // Whitespace-only input is refused the same way, so "  " counts as empty unless empty
            // sends are allowed.
            if(TextUtils.isEmpty(trimmed) && !EmoEditPanel.canSendEmpty(this.panel)) {
               this.panel.showToast("输入内容不能为空");
            } else {
               // A panel maximum of 0 or less falls back to the configured default limit.
               if(EmoEditPanel.getMaxLength(this.panel) > 0) {
                  hasMaxLength = true;
               } else {
                  hasMaxLength = false;
               }

               int maxLength;
               if(hasMaxLength) {
                  maxLength = EmoEditPanel.getMaxLength(this.panel);
               } else {
                  maxLength = QZoneConfigHelper.getDefaultMaxCommentLength();
               }

               // The limit is checked on getCommentText, not on the text read above.
               if(this.panel.getCommentText().length() > maxLength) {
                  this.panel.showToast(this.panel.getResources().getString(2131432440));
               } else {
                  // text was read before the box is cleared, so clearing it here does not empty
                  // the content that is sent.
                  if(EmoEditPanel.shouldClearAfterSend(this.panel)) {
                     if(!EmoEditPanel.isCustomSendMode(this.panel)) {
                        EmoEditPanel.getEditText(this.panel).setText("");
                        EmoEditPanel.afterSend(this.panel);
                     }
                  } else {
                     this.panel.finishEdit(true, false);
                  }

                  if(EmoEditPanel.getListener(this.panel) != null) {
                     // Two emoticon tokens in the formatted text are renamed, the text then goes
                     // through two conversions in turn, and the result is trimmed when it is not
                     // empty.
                     String converted = EmotcationUtils.convert(EmoWindow.convertEmoText(EmoEditPanel.formatContent(this.panel, text).replaceAll("/钱", "/金钱").replaceAll("/美女", "/MM")));
                     result = converted;
                     if(!TextUtils.isEmpty(converted)) {
                        result = converted.trim();
                     }

                     EmoEditPanel.getListener(this.panel).onSend(result);
                  }

                  EmoEditPanel.afterSend(this.panel);
               }
            }
         }
      }

   }
}
