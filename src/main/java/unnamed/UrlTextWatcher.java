/*
 * Watches edits in a UrlExtendEditText and acts by the view's mode. In mode 0 it looks for a URL
 * in the text and calls handleUrl when the URL is already marked, when it is pending and
 * characters were added, or when a space or newline is typed. In mode 1 it keeps the stored URL
 * range in step with edits, shifting it for changes before the URL and flagging edits that touch
 * it. beforeTextChanged and afterTextChanged do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.widget.UrlExtendEditText;

public class UrlTextWatcher implements TextWatcher {

    final UrlExtendEditText editText;

    public UrlTextWatcher(UrlExtendEditText view) {
        this.editText = view;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            switch (UrlExtendEditText.getMode(this.editText)) {
                case 0:
                    // Detection runs only when a URL listener is set and detection is enabled.
                    if (this.editText.urlListener != null && this.editText.urlDetectionEnabled) {
                        String url = this.editText.findUrl(charSequence);
                        if (!TextUtils.isEmpty(url)) {
                            // A marked URL is handled again on every edit while a URL is still
                            // found.
                            if (UrlExtendEditText.isUrlMarked(this.editText)) {
                                UrlExtendEditText.handleUrl(this.editText, charSequence.toString(), url);
                                return;
                            } else if (this.editText.urlPending) {
                                // A pending URL is handled when this edit added characters; a pure
                                // deletion cancels the pending state instead.
                                if (count >= 1) {
                                    UrlExtendEditText.handleUrl(this.editText, charSequence.toString(), url);
                                    return;
                                } else {
                                    this.editText.urlPending = false;
                                    return;
                                }
                            } else if (count == 1 && before == 0) {
                                // a typed space or line break completes the url
                                String substring = charSequence.toString().substring(start, start + 1);
                                if (substring.equals(" ") || substring.equals("\n")) {
                                    UrlExtendEditText.handleUrl(this.editText, charSequence.toString(), url);
                                    return;
                                }
                                return;
                            } else {
                                return;
                            }
                        } else {
                            // Once the text holds no URL, both the mark and the pending flag are
                            // reset.
                            UrlExtendEditText.setUrlMarked(this.editText, false);
                            this.editText.urlPending = false;
                            return;
                        }
                    }
                    return;
                case 1:
                    // edits before the url shift its range, edits inside it mark it as changed
                    if (start + before <= UrlExtendEditText.getUrlStart(this.editText)) {
                        // Example: URL at 10 to 20, replacing 2 characters at 3 with 5 gives 3 + 2
                        // <= 10, so the range moves by 3 to 13 to 23.
                        UrlExtendEditText.setUrlStart(this.editText, UrlExtendEditText.getUrlStart(this.editText) + (count - before));
                        UrlExtendEditText.setUrlEnd(this.editText, UrlExtendEditText.getUrlEnd(this.editText) + (count - before));
                        return;
                    } else if (start < UrlExtendEditText.getUrlEnd(this.editText)) {
                        UrlExtendEditText.setUrlEdited(this.editText, true);
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        }
    }

    public void afterTextChanged(Editable editable) {
    }
}
