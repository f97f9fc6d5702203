/*
 * Connects the emoticon keyboard to the panel's edit text. Sending an emoticon item replaces the
 * current selection with its encoded text, and delete removes the unit before the cursor.
 * Settings, mall, popup and plain send actions do nothing, and long clicks are reported as
 * handled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;

import com.syteria.widget.EmoEditPanel;

public class EmoPanelActionListener implements EmoticonActionListener {
    final EmoEditPanel panel;

    public EmoPanelActionListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void send(EmoticonBase emo) {
        // Only EmoticonItem carries a code; other emoticon kinds are ignored.
        if (emo instanceof EmoticonItem) {
            int start = EmoEditPanel.getEditText(panel).getSelectionStart();
            int end = EmoEditPanel.getEditText(panel).getSelectionEnd();
            // A negative offset means there is no cursor, and reversed ranges are skipped. With
            // the cursor at 5 and no selection, start and end are both 5 and the code is inserted
            // there.
            if (start >= 0 && end >= 0 && end >= start) {
                int type = emo.type;
                // Type 1 codes use the special encoding, and every other type uses the normal one.
                if (type == 1) {
                    EmoEditPanel.getEditText(panel).getEditableText().replace(start, end, EmoticonCodec.encodeSpecial(((EmoticonItem) emo).code));
                } else {
                    EmoEditPanel.getEditText(panel).getEditableText().replace(start, end, EmoticonCodec.encode(((EmoticonItem) emo).code));
                }
            }
        }
    }

    @Override
    public void setting() {
    }

    @Override
    public void emoticonMall() {
    }

    @Override
    public void onShowPopup(EmoticonBase activeEmo, EmoticonBase baseEmo, Drawable drawable) {
    }

    @Override
    public void onHidePopup(EmoticonBase activeEmo) {
    }

    @Override
    public boolean onLongClick(EmoticonBase emo) {
        // Returning true consumes the long click without any further action.
        return true;
    }

    @Override
    public void delete() {
        // With the cursor at the start there is nothing before it to delete.
        if (EmoEditPanel.getEditText(panel).getSelectionStart() != 0) {
            try {
                Editable editable = EmoEditPanel.getEditText(panel).getText();
                int cursor = EmoEditPanel.getEditText(panel).getSelectionStart();
                // getOffsetBefore steps back over a whole unit, so a surrogate pair or a
                // replacement span is removed in one step; e.g. with the cursor at 7 after a
                // two-char character, before is 5 and 5..7 is deleted.
                int before = TextUtils.getOffsetBefore(EmoEditPanel.getEditText(panel).getText(), cursor);
                if (cursor != before) {
                    editable.delete(Math.min(cursor, before), Math.max(cursor, before));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void send() {

    }
}
