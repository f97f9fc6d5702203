package unnamed;

import android.widget.EditText;

/**
 * Small helpers for the search boxes.
 */
public class EditTextUtil {

    /**
     * Shows hint in the empty box.
     */
    public static void setHint(EditText editText, CharSequence hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }
}
