/*
 * Watches the mood text and offers a tag suggestion when the text ends with a known suggestion
 * key. Each edit first hides a visible suggestion in onTextChanged. afterTextChanged then looks
 * for a key that ends the text and shows its suggestion at most once, recording the shown keys in
 * the activity's suggestedTagKeys. Suggestions are considered only when they are enabled, the
 * suggestion map is non-empty and no event tags are chosen.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import java.util.Set;

import mqq.app.MobileQQ;

public class TagAutoCompleteWatcher implements TextWatcher {
    final QZonePublishMoodActivity activity;

    public TagAutoCompleteWatcher(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility 0 is View.VISIBLE, so only a visible suggestion is hidden and its shown flag
        // cleared.
        if (this.activity.tagSuggestionView != null && this.activity.tagSuggestionView.getVisibility() == 0) {
            this.activity.hideTagSuggestion();
            QZonePublishMoodActivity.setTagSuggestionShown(this.activity, false);
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        boolean dismiss;
        if (QZonePublishMoodActivity.isTagSuggestEnabled(this.activity) && QZonePublishMoodActivity.getTagSuggestMap(this.activity) != null && QZonePublishMoodActivity.getTagSuggestMap(this.activity).size() != 0 && (this.activity.eventTags == null || this.activity.eventTags.isEmpty())) {
            if (this.activity.suggestedTagKeys == null) {
                // Starting the record as an empty string lets the "|" checks below work without
                // null handling.
                this.activity.suggestedTagKeys = "";
            }
            String moodContent = s.toString();
            // Empty text skips the matching and also the hide step below.
            if (!TextUtils.isEmpty(moodContent)) {
                String searchKey = "";
                int searchIndex = Integer.MAX_VALUE;
                for (String tag : (Set<String>) QZonePublishMoodActivity.getTagSuggestMap(this.activity).keySet()) {
                    // lastIndexOf finds the latest occurrence, and only an occurrence that ends
                    // exactly at the end of the text passes the test below.
                    int index = moodContent.lastIndexOf(tag);
                    if (index == -1) {
                        index = moodContent.indexOf(tag);
                    }
                    // Among the keys that end the text, index <= searchIndex keeps the one that
                    // starts earliest, which is the longest. For "go to beach", "beach" at 6 and
                    // "to beach" at 3 both end the text, and "to beach" wins.
                    if (index != -1 && index <= searchIndex && index + tag.length() == moodContent.length()) {
                        searchIndex = index;
                        searchKey = tag;
                    }
                }
                // Because a key is kept only when it ends the text, no match leaves searchKey
                // empty and any suggestion is hidden.
                if (TextUtils.isEmpty(searchKey) || searchIndex + searchKey.length() != moodContent.length()) {
                    dismiss = true;
                } else {
                    dismiss = false;
                    // Each key is shown once per "|"-joined record. The key is matched as a whole
                    // "|"-delimited entry, so a key inside an earlier key is still shown.
                    if (!(this.activity.suggestedTagKeys + "|").contains("|" + searchKey + "|")) {
                        QZonePublishMoodActivity.showTagSuggestion(this.activity, searchKey);
                        // The record grows as "|a|b". After keys a and then b, a later a is found
                        // as "|a|" in "|a|b|" and is skipped.
                        this.activity.suggestedTagKeys = this.activity.suggestedTagKeys + "|" + searchKey;
                        QZonePublishMoodActivity.setTagSuggestionShown(this.activity, true);
                        this.activity.showTagSuggestionView();
                    }
                }
                if (dismiss) {
                    // Hiding also runs when the text no longer ends with any key, so an earlier
                    // suggestion does not linger.
                    this.activity.hideTagSuggestion();
                }
            }
        }
    }
}
