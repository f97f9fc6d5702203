package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity$10;
import com.syteria.common.activities.base.BaseActivity;

import java.util.ArrayList;

/**
 * Holds the select activity's anonymous callback and reaches the activity through its this$0
 * field.
 */
public class AlbumSelectCoverCallback implements CoverSelectListener {
    final QZonePersonalAlbumSelectActivity$10 activity;

    public AlbumSelectCoverCallback(QZonePersonalAlbumSelectActivity$10 selectCallback) {
        this.activity = selectCallback;
    }

    /**
     * On failure the progress is hidden and the page stays open.
     */
    @Override
    public void onCoverFailed(String errorMsg) {
        BaseActivity.toast(2131494760, 4);
        this.activity.this$0.hideProgress();
    }

    @Override
    public void onCoverSelected(String message, ArrayList paths) {
        this.activity.this$0.hideProgress();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("key_cover_selected_img_path", paths);
        BaseActivity.toast(this.activity.this$0.getString(2131494759), 5);
        // The chosen paths go back under key_cover_selected_img_path.
        this.activity.this$0.setResult(Activity.RESULT_OK, intent);
        this.activity.this$0.finish();
    }
}
