/*
 * Watches the tag search box. It caps the text at 15 characters, strips emoticons, and toggles the
 * right button by asking the activity whether the title is valid. It then lists the cached card
 * tags whose shown text contains the trimmed query, coloring the matched part black.
 * beforeTextChanged records where an over-limit edit lands, so afterTextChanged can cut that
 * inserted text back out. An empty box shows the main list instead.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.event.ui.model.SearchEventTag;
import com.syteria.util.EmotcationUtils;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class EventTagSearchTextWatcher implements TextWatcher {
    final QZoneAddEventTagActivity activity;
    /**
     * Start of the edit that pushed the length over 15; it is used as the cut point and as the
     * later cursor position.
     */
    private int replaceStart;
    /**
     * Number of characters that edit inserted.
     */
    private int replaceCount;
    /**
     * Set when an edit would exceed 15 characters; afterTextChanged checks it together with the
     * real length.
     */
    private boolean overLimit = false;

    public EventTagSearchTextWatcher(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // New length is the old length minus the removed count plus the added count; for example,
        // 14 characters with 3 typed and none replaced gives 17, which is over 15.
        if ((s.length() - count) + after > 15) {
            this.overLimit = true;
            this.replaceStart = start;
            this.replaceCount = after;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text disables the button and shows the main list, skipping the limit, emoticon and
        // search steps.
        if (TextUtils.isEmpty(s)) {
            QZoneAddEventTagActivity.getRightButton(this.activity).setEnabled(false);
            QZoneAddEventTagActivity.accessShowMainListView(this.activity);
            return;
        }
        int origSel = this.replaceStart;
        // Example: typing 3 characters at index 5 into 14 gives 17. Chars 0 to 5 are kept, then
        // chars 8 to 17 land at index 5, filling 14 of the 15 slots.
        if (this.overLimit && s.length() > 15) {
            // Drop the inserted text, keeping what was before and after it
            char[] targetChars = new char[15];
            s.getChars(0, this.replaceStart, targetChars, 0);
            // If a copy or replace fails, the exception is printed and the method still sets the
            // selection and shows the toast.
            try {
                if (this.replaceStart + this.replaceCount != s.length()) {
                    s.getChars(this.replaceStart + this.replaceCount, s.length(), targetChars, this.replaceStart);
                }
                // Unfilled buffer slots hold the null character, which trim removes along with any
                // edge spaces.
                s.replace(0, s.length(), String.valueOf(targetChars).trim());
                // The cursor returns to the edit start, clamped to the new length when trimming
                // shortened the text.
                if (s.toString().trim().length() < origSel) {
                    origSel = s.toString().trim().length();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            QZoneAddEventTagActivity.getSearchEditText(this.activity).setSelection(origSel);
            BaseActivity.toast(String.format("标签名称不能超过%d个字", new Object[]{Integer.valueOf(15)}));
        }
        // Rewriting the Editable inside afterTextChanged makes this watcher run again with the
        // cleaned text.
        String newString = EmotcationUtils.replaceEmoticons(s.toString(), "");
        if (!s.toString().equals(newString)) {
            s.replace(0, s.length(), newString);
            BaseActivity.toast(2131432533);
        }
        // A valid title enables the right button view; an invalid one disables the right text
        // view.
        if (QZoneAddEventTagActivity.accessIsValidTagTitle(this.activity, s.toString())) {
            QZoneAddEventTagActivity.getRightButtonView(this.activity).setEnabled(true);
        } else {
            QZoneAddEventTagActivity.getRightTextView(this.activity).setEnabled(false);
        }
        String search = s.toString().trim();
        List<SearchEventTag> searchTagList = new ArrayList<>();
        // Matching runs only for a non-empty query when the activity reports card tags; otherwise
        // an empty list is shown.
        if (!TextUtils.isEmpty(search) && QZoneAddEventTagActivity.accessHasCardTags(this.activity)) {
            for (EventTag data : (List<EventTag>) QZoneAddEventTagActivity.getCardTags(this.activity)) {
                // indexOf is case-sensitive and finds only the first occurrence, which is the part
                // that gets colored.
                int s_index = data.showTxt.indexOf(search);
                if (s_index != -1) {
                    SearchEventTag did = new SearchEventTag();
                    Spannable s_string = new SpannableString(data.showTxt);
                    // The span covers only the match; for example, query run in Fun run covers
                    // characters 4 to 7.
                    s_string.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), s_index, s_index + search.length(), 33);
                    did.title = s_string;
                    did.subtitle = data.joinDesc;
                    did.eventTag = data;
                    searchTagList.add(did);
                }
            }
        }
        // Called even with an empty list, so old results are replaced when nothing matches.
        QZoneAddEventTagActivity.accessShowSearchResults(this.activity, searchTagList);
    }
}
