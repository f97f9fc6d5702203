/*
 * Removes a tag from the activity's selected tags and shows the add entry in the photo grid again
 * when fewer items than the maximum are selected. It then redraws the selected views.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class RemoveTagRunnable implements Runnable {
    final QZonePublishMoodActivity activity;
    final String tag;

    public RemoveTagRunnable(QZonePublishMoodActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Removal is skipped for a null or empty tag, a null selected-tags object or a zero count.
        // The null check, the size and the removal go through three different accessors.
        if (!TextUtils.isEmpty(this.tag) && QZonePublishMoodActivity.selectedTagsOf(this.activity) != null && QZonePublishMoodActivity.selectedTagsForCount(this.activity).size() > 0) {
            QZonePublishMoodActivity.selectedTagsForRemoval(this.activity).remove(this.tag);
        }
        if (this.activity.getSelectedItems() != null && this.activity.getSelectedItems().size() < this.activity.getMaxSelectCount()) {
            // With a maximum of 9 and 8 items selected the add entry is updated, while with 9 it
            // is left alone. photoAdapter must be non-null when this branch is taken.
            this.activity.photoAdapter.updateAddEntry(true, true);
        }
        // Runs whether or not a tag was removed.
        this.activity.refreshSelectedViews();
    }
}
