/*
 * Caps the answer field at 20 characters. beforeTextChanged records where an edit that would pass
 * the limit starts and how long its inserted text is. afterTextChanged then rebuilds the text so
 * that only as much of the insertion is kept as fits, and the text before and after it stays
 * intact.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syteria.album.ui.activity.QZonePersonalAlbumAnswerActivity;
import com.syteria.common.activities.base.BaseActivity;

public class MaxLengthTextWatcher implements TextWatcher {
    private int editStart;
    private int newLength;
    private int oldLength;
    final QZonePersonalAlbumAnswerActivity activity;
    private boolean overLimit;

    public MaxLengthTextWatcher(QZonePersonalAlbumAnswerActivity answerActivity) {
        this.activity = answerActivity;
        this.overLimit = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The resulting length is current length minus replaced count plus inserted count; for
        // example 18 - 0 + 5 = 23, which passes 20.
        if (s.length() - count + after > 20) {
            this.overLimit = true;
            this.editStart = start;
            this.newLength = after;
            this.oldLength = count;
        }
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable temp) {
        // Runs on every change, before any trimming.
        QZonePersonalAlbumAnswerActivity.callRefreshSubmitState(this.activity);
        String tmpStr;
        // 超过 20 字时截掉新输入中多出的部分
        if (this.overLimit && temp.length() > 20) {
            this.activity.toast(String.format(this.activity.getString(2131494824), new Object[]{Integer.valueOf(20)}));
            char[] tempChar = new char[20];
            temp.getChars(0, this.editStart, tempChar, 0);
            try {
                // Insertion in the middle: with 18 chars and 5 inserted at 10, the length is 23
                // and newLengthTmp is 5 - 3 = 2. That gives 10 + 2 + 8 = 20 chars.
                if (this.editStart + this.newLength != temp.length()) {
                    int newLengthTmp = this.newLength - (temp.length() - 20);
                    temp.getChars(this.editStart, this.editStart + newLengthTmp, tempChar, this.editStart);
                    temp.getChars(this.editStart + this.newLength, temp.length(), tempChar, this.editStart + newLengthTmp);
                } else {
                    // Insertion at the end: 18 chars plus 5 appended keeps indices 18 to 19, so
                    // the result holds 20.
                    temp.getChars(this.editStart, 20, tempChar, this.editStart);
                }
                tmpStr = String.valueOf(tempChar);
                // This replace fires the watcher again, but the text is now 20 long, so that pass
                // skips trimming. Any exception from the copies is printed and the text stays as
                // typed.
                temp.replace(0, temp.length(), tmpStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
