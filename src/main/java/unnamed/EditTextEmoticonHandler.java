/*
 * Acts as the listener an emoticon panel calls, editing the bound EditText. A picked emoticon's
 * display text is written at the cursor, replacing any selected text, and delete removes one
 * character position before the cursor. Every other callback does nothing, apart from onLongClick,
 * which returns true.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

final class EditTextEmoticonHandler implements EmoticonActionListener {

    final EditText editText;

    EditTextEmoticonHandler(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void send(EmoticonBase paramEmoticonBase) {
        if ((paramEmoticonBase != null) && (editText != null) && ((paramEmoticonBase instanceof EmoticonItem))) {
            EmoticonItem localEmoticonItem = (EmoticonItem) paramEmoticonBase;
            int startIndex = editText.getSelectionStart();
            int endIndex = editText.getSelectionEnd();
            // Start and end must be non-negative and ordered. With no selection they are equal, so
            // replace simply inserts at the cursor.
            if ((startIndex >= 0) && (endIndex >= 0) && (endIndex >= startIndex) && (editText != null) && (editText.getEditableText() != null)) {
                editText.getEditableText().replace(startIndex, endIndex, EmoticonCodec.getDisplayText(localEmoticonItem.index));
            }
        }
    }

    public void send() {
    }

    @Override
    public void delete() {
        // A cursor at position 0 has nothing before it, so nothing is deleted.
        if ((editText != null) && (editText.getSelectionStart() != 0)) {
            try {
                Editable localEditable = editText.getText();
                int start = editText.getSelectionStart();
                // getOffsetBefore steps back one character position and keeps a surrogate pair
                // together, so a two-unit character is removed whole rather than split.
                int end = TextUtils.getOffsetBefore(editText.getText(), start);
                if (start != end) {
                    localEditable.delete(Math.min(start, end), Math.max(start, end));
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }

    public void setting() {
    }

    public void emoticonMall() {
    }

    public void onShowPopup(EmoticonBase paramEmoticonBase1, EmoticonBase paramEmoticonBase2, Drawable paramDrawable) {
    }

    public void onHidePopup(EmoticonBase paramEmoticonBase) {
    }

    /**
     * Reports every long click as handled without acting on it.
     */
    public boolean onLongClick(EmoticonBase paramEmoticonBase) {
        return true;
    }
}
