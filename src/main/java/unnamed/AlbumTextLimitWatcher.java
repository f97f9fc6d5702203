/*
 * Guards one EditText of the activity per instance, chosen by mode, against overlong input and
 * sensitive words. beforeTextChanged works out the length the pending edit will give and, past the
 * mode's limit, sets overLimit and records where the new text starts and how many chars it adds.
 * afterTextChanged then rebuilds the text without that inserted run, strips sensitive words, moves
 * the cursor and shows a toast for the title and description modes. The replacing flag keeps the
 * watcher's own replace calls from recording a new change.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.common.activities.base.BaseActivity;

/**
 * Limits the length of an input: 30 characters for mode 0, the configured
 * maximum for mode 1 and 10 characters for mode 2.
 */
public class AlbumTextLimitWatcher implements TextWatcher {
    final QZoneNewAlbumActivity activity;

    /**
     * Set by beforeTextChanged when an edit would pass the limit; the cut runs only while it is
     * true and the text is really longer than the limit.
     */
    private boolean overLimit;

    /**
     * Number of chars the recorded edit inserted, the third count of beforeTextChanged.
     */
    private int changeCount;
    /**
     * Offset where that insert begins, also where the cursor goes after a cut.
     */
    private int changeStart;
    private int mode;
    /**
     * True while the watcher replaces the text itself, so beforeTextChanged keeps the recorded
     * change.
     */
    private boolean replacing;

    public AlbumTextLimitWatcher(QZoneNewAlbumActivity qZoneNewAlbumActivity, int i) {
        this.activity = qZoneNewAlbumActivity;
        this.mode = i;
        this.overLimit = false;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        int i;
        if (this.mode == 0) {
            // The activity hears of every title change before any cut.
            QZoneNewAlbumActivity.onTitleChanged(this.activity);
        }
        // Cursor target, lowered below when the rebuilt text is shorter.
        int i2 = this.changeStart;
        // Example: the text holds 28 chars and 5 are pasted at 10, giving 33. Chars 0..10 and
        // 15..33 fill 28 of 30 slots, and trim() drops the two unfilled '\0' slots.
        // Mode 2 is cut the same way at 10 characters, without a message.
        int limit = this.mode == 2 ? 10 : 30;
        if ((this.mode == 0 || this.mode == 2) && this.overLimit && editable.length() > limit) {
            char[] cArr = new char[limit];
            editable.getChars(0, this.changeStart, cArr, 0);
            try {
                // When the insert ran to the end there is no tail to copy.
                if (this.changeStart + this.changeCount != editable.length()) {
                    editable.getChars(this.changeStart + this.changeCount, editable.length(), cArr, this.changeStart);
                }
                editable.replace(0, editable.length(), String.valueOf(cArr).trim());
                // Keeps the cursor inside the shorter text.
                if (editable.toString().trim().length() < i2) {
                    i2 = editable.toString().trim().length();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (this.mode == 2) {
                Selection.setSelection(editable, i2);
            } else {
                QZoneNewAlbumActivity.getTitleEdit(this.activity).setSelection(i2);
                BaseActivity.toast(String.format(this.activity.getString(2131494820), 30));
            }
        }
        if (this.mode == 1 || this.mode == 0 || this.mode == 2) {
            String obj = editable.toString();
            // Sensitive text is stripped in all three modes. This happens after the title cut and
            // before the description cut. Replacing the text re-enters this watcher, which keeps
            // the recorded change less the stripped chars, as only the new text can hold them.
            String replaceSensitive = TextMasker.replaceSensitive(obj, "");
            if (!obj.equals(replaceSensitive)) {
                this.replacing = true;
                this.changeCount -= obj.length() - replaceSensitive.length();
                editable.replace(0, editable.length(), replaceSensitive);
                this.replacing = false;
                BaseActivity.toast(2131494822);
            }
        }
        // Description mode only; its limit is read from EntranceDataConfig.getMaxLength at each
        // use.
        if (this.mode != 1 || !this.overLimit || editable.length() <= EntranceDataConfig.getMaxLength()) {
            return;
        }
        int i3 = i2;
        // Same rebuild as for the title, sized to the configured maximum; if the copy throws, the
        // cursor still goes to the recorded start.
        char[] cArr2 = new char[EntranceDataConfig.getMaxLength()];
        editable.getChars(0, this.changeStart, cArr2, 0);
        try {
            if (this.changeStart + this.changeCount != editable.length()) {
                editable.getChars(this.changeStart + this.changeCount, editable.length(), cArr2, this.changeStart);
            }
            editable.replace(0, editable.length(), String.valueOf(cArr2).trim());
            if (editable.toString().trim().length() < i3) {
                i = editable.toString().trim().length();
            } else {
                i = i3;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            i = i3;
        }
        QZoneNewAlbumActivity.getDescEdit(this.activity).setSelection(i);
        BaseActivity.toast(String.format(this.activity.getString(2131494821), Integer.valueOf(EntranceDataConfig.getMaxLength())));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.replacing) {
            return;
        }
        if (this.mode == 0) {
            // (length - i2) + i3 is the length after the edit, as i2 chars are replaced by i3 new
            // ones; 29 chars with 1 replaced by 3 gives 31, over 30.
            if ((charSequence.length() - i2) + i3 > 30) {
                this.overLimit = true;
                this.changeStart = i;
                this.changeCount = i3;
            }
        } else if (this.mode == 1) {
            if ((charSequence.length() - i2) + i3 > EntranceDataConfig.getMaxLength()) {
                this.overLimit = true;
                this.changeStart = i;
                this.changeCount = i3;
            }
            if (QZoneNewAlbumActivity.getDescEdit(this.activity) != null) {
                // The description's line count is handed to it before each change, whatever the
                // length.
                QZoneNewAlbumActivity.getDescEdit(this.activity).setBeforeChangeLineCount(QZoneNewAlbumActivity.getDescEdit(this.activity).getLineCount());
            }
        } else if (this.mode == 2 && (charSequence.length() - i2) + i3 > 10) {
            this.overLimit = true;
            this.changeStart = i;
            this.changeCount = i3;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
