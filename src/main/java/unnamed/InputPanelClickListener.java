/*
 * Toggles the emoticon panel on click, using the activity's emoticonPanelShown flag to decide
 * whether to open or close it.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;

public class InputPanelClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public InputPanelClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.emoticonPanelShown) {
            activity.showEmoticonPanel();
        } else {
            // Closing hides every panel before closing the emoticon panel itself.
            activity.hideAllPanels();
            activity.closeEmoticonPanel();
        }
    }
}
