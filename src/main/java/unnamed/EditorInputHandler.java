/*
 * Connects the emoticon panel to the activity's edit text. A picked code emoticon is written over
 * the current selection, and a delete request removes one character before the cursor. The
 * remaining callbacks do nothing, and long clicks are reported as handled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;

import com.syteria.common.activities.base.PhotoActivity;

public class EditorInputHandler implements EmoticonCallback {
    final PhotoActivity activity;

    public EditorInputHandler(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void send(EmoticonInfo emoticon) {
        // Only code emoticons carry a code to insert; any other kind is ignored.
        if (!(emoticon instanceof CodeEmoticonInfo)) {
            return;
        }
        int start = activity.editText.getSelectionStart();
        int end = activity.editText.getSelectionEnd();
        // A negative start or end means there is no cursor. When start equals end, the text is
        // inserted at the cursor instead of replacing anything.
        if (start >= 0 && end >= 0 && end >= start) {
            // Type 1 writes the converted text form; every other type writes the code form.
            if (emoticon.type == 1) {
                activity.editText.getEditableText().replace(start, end, EmoticonTextUtil.toEmoticonText(((CodeEmoticonInfo) emoticon).code));
            } else {
                activity.editText.getEditableText().replace(start, end, EmoticonTextUtil.toEmoticonCode(((CodeEmoticonInfo) emoticon).code));
            }
        }
    }

    public boolean onLongClick(EmoticonInfo emoticon) {
        // Returning true makes the long click count as consumed.
        return true;
    }

    public void send() {
    }

    @Override
    public void delete() {
        // There is nothing to delete when the cursor is at offset 0.
        if (activity.editText != null && activity.editText.getSelectionStart() != 0) {
            try {
                int start;
                int end;
                Editable editable = activity.editText.getText();
                int cursorPos = activity.editText.getSelectionStart();
                // getOffsetBefore steps back over a whole character, so a surrogate pair is
                // removed in one go. For example, cursor 5 and prevPos 3 delete the range 3..5.
                int prevPos = TextUtils.getOffsetBefore(activity.editText.getText(), cursorPos);
                if (cursorPos != prevPos) {
                    start = Math.min(cursorPos, prevPos);
                    end = Math.max(cursorPos, prevPos);
                    editable.delete(start, end);
                }
            } catch (Exception e) {
                // Any failure is printed and not rethrown.
                e.printStackTrace();
            }
        }
    }

    public void onShowPopup(EmoticonInfo emoticon, EmoticonInfo emoticon2, Drawable drawable) {
    }

    public void emoticonMall() {
    }

    public void setting() {
    }

    public void onHidePopup(EmoticonInfo emoticon) {
    }
}
