package unnamed;

import com.syteria.util.ToastUtil;
import android.text.Editable;
import android.text.TextWatcher;

import com.syteria.homepage.ui.activity.ApplyAccessActivity;

/**
 * Text watcher that limits the application text to 16 UTF-16 chars. It trims from the end, then
 * writes the trimmed text back to the content field with the cursor at the end.
 */
public class NicknameLengthWatcher implements TextWatcher {
    final ApplyAccessActivity applyAccessActivity;
    boolean truncated;

    public NicknameLengthWatcher(ApplyAccessActivity applyAccessActivity) {
        this.applyAccessActivity = applyAccessActivity;
        truncated = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        int editStart = s.length();
        // Text of 16 chars or fewer is left untouched.
        if (editStart > 16) {
            String text = s.toString();
            // Each pass drops one char, or two when the last two form a surrogate pair, so an
            // emoji is never split. For example, 17 chars ending in an emoji end at 15. A toast is
            // shown on every pass.
            while (editStart > 16) {
                int newStart = text.length();
                // drop a whole surrogate pair at the end, otherwise a single char
                if (newStart >= 2 && Character.isHighSurrogate(text.charAt(newStart - 2))) {
                    newStart -= 2;
                    text = text.substring(0, newStart);
                } else {
                    newStart--;
                    text = text.substring(0, newStart);
                }
                editStart = text.length();
                ToastUtil.showToast(2131494770, 4);
            }
            ApplyAccessActivity.getContentEditText(applyAccessActivity).setText(text);
            ApplyAccessActivity.getContentEditText(applyAccessActivity).setSelection(text.length());

        }
    }
}
