/*
 * Links the emoticon picker to the panel's edit text. A picked system emoticon replaces the
 * current selection with its encoded text, and delete removes one character unit before the
 * cursor. The other picker callbacks are no-ops, and every emoticon is allowed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;
import com.tencent.mobileqq.emoticonview.EmoticonCallback;
import com.tencent.mobileqq.emoticonview.EmoticonInfo;
import com.tencent.mobileqq.emoticonview.SystemEmoticonInfo;
import com.tencent.mobileqq.text.TextUtils;

import mqq.app.MobileQQ;

public class EmoticonInsertCallback implements EmoticonCallback {
   final EmoEditPanel panel;

   public EmoticonInsertCallback(EmoEditPanel panel) {
      this.panel = panel;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onEmoticonSelected(EmoticonInfo info) {
      // Only a SystemEmoticonInfo is handled; any other kind of emoticon is ignored.
      if(info instanceof SystemEmoticonInfo) {
         int selectionStart = EmoEditPanel.getEditText(this.panel).getSelectionStart();
         int selectionEnd = EmoEditPanel.getEditText(this.panel).getSelectionEnd();
         // A negative offset means there is no cursor; when start equals end, the replace acts as
         // a plain insert at the cursor.
         if(selectionStart >= 0 && selectionEnd >= 0 && selectionEnd >= selectionStart) {
            int code = ((SystemEmoticonInfo)info).code;
            // Codes of type 1 are encoded as emoji strings, and any other type as system-face
            // strings.
            if(info.type == 1) {
               EmoEditPanel.getEditText(this.panel).getEditableText().replace(selectionStart, selectionEnd, TextUtils.getEmojiString(code));
            } else {
               EmoEditPanel.getEditText(this.panel).getEditableText().replace(selectionStart, selectionEnd, TextUtils.getSystemFaceString(code));
            }
         }
      }

   }

   @Override
   public void onDelete() {
      // A cursor at 0 has nothing before it to delete.
      if(EmoEditPanel.getEditText(this.panel).getSelectionStart() != 0) {
         try {
            Editable text = EmoEditPanel.getEditText(this.panel).getText();
            int selectionStart = EmoEditPanel.getEditText(this.panel).getSelectionStart();
            // getOffsetBefore steps back over a whole unit, such as a surrogate pair or a
            // replacement span, so a multi-char emoticon goes in one delete.
            int offsetBefore = android.text.TextUtils.getOffsetBefore(EmoEditPanel.getEditText(this.panel).getText(), selectionStart);
            if(selectionStart != offsetBefore) {
               text.delete(Math.min(selectionStart, offsetBefore), Math.max(selectionStart, offsetBefore));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public boolean isEmoticonAllowed(EmoticonInfo info) {
      return true;
   }

   public void onCancel() {
   }

   public void onEmoticonChanged(EmoticonInfo oldInfo, EmoticonInfo newInfo, Drawable drawable) {
   }

   public void onEmoticonPreview(EmoticonInfo info) {
   }

   public void setting() {
   }
}
