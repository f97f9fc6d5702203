/*
 * Sets up the mood-publishing screen from an intent that carries a file path, a title and a
 * description. handleIntent fills the activity's image list and description box from those extras
 * and keeps copies in lastImagePaths and lastDesc. onBackPressed uses hasChanged to compare the
 * screen against those copies and shows an exit confirmation instead of finishing when they
 * differ. release clears the image loader's cache for each current image path.
 */
package com.syteria.publish.ui.state;

import android.content.Intent;
import android.text.TextUtils;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.SystemTools;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class PublishMoodStatePublishQRCode extends BaseUIState {
    private String lastDesc;
    private ArrayList lastImagePaths;

    PublishMoodStatePublishQRCode(QZonePublishMoodActivity contexts) {
        super(contexts);
        if (NotDoVerifyClasses.ENABLED) {
            MobileQQ.class.getName();
        }
    }

    // Whether the description or the image list differs from what the intent supplied.
    private boolean hasChanged() {
        // Returns false when the activity or its input is gone. A differing description returns
        // true without checking images.
        boolean z = false;
        QZonePublishMoodActivity activity = (QZonePublishMoodActivity) this.activityRef.get();
        if (!(activity == null || activity.descInput == null)) {
            String charSequence = activity.descInput.getText().toString();
            // lastDesc stays null when the intent had no description, so the text check is skipped
            // and only the images decide.
            if (this.lastDesc != null && charSequence != null && !charSequence.equals(this.lastDesc)) {
                z = true;
            } else {
                ArrayList imagePaths = activity.getImagePaths();
                // With no snapshot taken, images count as unchanged.
                if (this.lastImagePaths == null) {
                    return false;
                }
                if (this.lastImagePaths.size() != imagePaths.size()) {
                    return true;
                }
                // Order matters: snapshot ["a","b"] against current ["b","a"] has equal sizes but
                // differs at index 0, giving true.
                for (int i = 0; i < this.lastImagePaths.size(); i++) {
                    if (!((String) this.lastImagePaths.get(i)).equals(imagePaths.get(i))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return z;
    }

    @Override
    public void release() {
        QZonePublishMoodActivity activity = (QZonePublishMoodActivity) this.activityRef.get();
        if (!(activity == null || activity.getImagePaths() == null)) {
            // Becomes true only if at least one path was cleared, so memory is released only for a
            // non-empty list.
            boolean z = false;
            Iterator it = activity.getImagePaths().iterator();
            while (it.hasNext()) {
                ImageLoader.getInstance().clearCache((String) it.next());
                z = true;
            }
            if (z) {
                SystemTools.releaseMemory();
            }
        }
    }

    @Override
    public int getStateType() {
        return 1;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        QZonePublishMoodActivity activity = (QZonePublishMoodActivity) this.activityRef.get();
        if (!(activity == null || intent == null)) {
            findView(2131371978).setVisibility(View.GONE);
            findView(2131371982).setVisibility(View.GONE);
            String stringExtra = intent.getStringExtra("key_file_path");
            // The path is added only if it is not already listed, so repeated intents do not
            // duplicate an image.
            if (!TextUtils.isEmpty(stringExtra)) {
                if (activity.getImagePaths() == null) {
                    activity.setImagePaths(new ArrayList());
                }
                if (!activity.getImagePaths().contains(stringExtra)) {
                    activity.getImagePaths().add(stringExtra);
                }
                // A separate copy is taken, so later edits to the activity's list show up as
                // changes in hasChanged.
                this.lastImagePaths = new ArrayList();
                this.lastImagePaths.addAll(activity.getImagePaths());
                activity.refreshImageList();
            }
            String stringExtra2 = intent.getStringExtra("key_title");
            // An empty or missing title falls back to the resource title.
            if (TextUtils.isEmpty(stringExtra2)) {
                activity.setTitle(2131432441);
            } else {
                activity.setTitle(stringExtra2);
            }
            stringExtra = intent.getStringExtra("key_desc");
            if (!TextUtils.isEmpty(stringExtra)) {
                activity.descInput.setText(stringExtra);
                // Places the cursor after the supplied text.
                activity.descInput.setSelection(stringExtra.length());
                this.lastDesc = stringExtra;
            }
            // These updates run whether or not any extra was present.
            activity.updateDescView();
            activity.updateTitleBar();
            activity.updateSubmitButton();
        }
    }

    @Override
    public void onBackPressed() {
        QZonePublishMoodActivity activity = (QZonePublishMoodActivity) this.activityRef.get();
        // If the activity has been collected, the back press is ignored.
        if (activity != null) {
            if (hasChanged() && activity.isConfirmExitEnabled()) {
                showExitConfirmDialog();
            } else {
                activity.finish();
            }
        }
    }
}
