/*
 * Handles taps on a group row: it records the tapped adapter index, resolves the activity that
 * really hosts the page, registers the fragment's entrance receiver once, and launches the group
 * with entrance source 18. The receiver later uses the recorded index to remove that group, and
 * the fragment unregisters the receiver when its view is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentFilter;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.mobileqq.pluginsdk.IPluginActivity;
import com.tencent.widget.AdapterView;

import cooperation.qzone.QzonePluginProxyActivity;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final LocalPhotoVideoMemoryFragment owner;

    ListItemClickListener(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // List positions count header views, so with one header a tap at position 3 maps to
        // adapter index 2.
        position -= LocalPhotoVideoMemoryFragment.getListView(this.owner).getHeaderViewsCount();
        // Stored before the activity check, so the index stays set even when nothing is launched.
        this.owner.selectedIndex = position;

        LocalPhotoEventGroupCacheData groupCacheData = LocalPhotoVideoMemoryFragment.getAdapter(this.owner).getItem(position);

        Activity activity = this.owner.getActivity();
        if (activity == null) {
            QZLog.w("LocalPhotoVideoMemoryListFragment", "onPhotoClick: activity is null");
            return;
        }

        // a plugin proxy hosts the real activity
        if (activity instanceof QzonePluginProxyActivity) {
            IPluginActivity ipa = ((QzonePluginProxyActivity) activity).getRealPluginActivity();
            if (ipa instanceof Activity) {
                activity = (Activity) ipa;
            }
        }

        if (activity instanceof BaseActivity) {
            // The flag keeps repeated taps from registering the same receiver twice.
            if (!this.owner.receiverRegistered) {
                this.owner.receiverRegistered = true;
                activity.registerReceiver(this.owner.entranceReceiver, new IntentFilter("sendMoodFinish"));
            }

            LocalPhotoRecommendUtil.showGroupOnActivityAt((BaseActivity) activity, groupCacheData, 18);
        }

        // Reported for every tap with a non-null activity, whether or not it was a BaseActivity
        // that could launch the group.
        LpReportInfo_pf00064.allReport(585, 15, 6);
    }
}
