/*
 * Manages the checkbox that marks a single MP4 video post for syncing through WeishiHelper's
 * scheme. initViews wires the container and checkbox to onClick and hands the checkbox to
 * PublishParams. toggleSync flips PublishParams.syncEnabled after checking the video duration and
 * scheme availability, or else opens the download dialog that WeishiDownloadDialogListener
 * handles. refreshVisibility shows the box only when canShowSync allows it and resets the flag
 * when the chosen file changes, using lastSyncedPath to tie the flag to the path it was enabled
 * for.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.R;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.io.File;

/**
 * 发说说时点击“同步到微视”。
 */

public class WeishiSyncPanel extends BaseVideoPanel implements View.OnClickListener {

    private static final String TAG = WeishiSyncPanel.class.getSimpleName();

    private int maxSyncDuration;

    private View syncContainer;

    private CheckBox syncCheckBox;

    private String lastSyncedPath;

    @Override
    public void onIntentReceived(Intent intent) {
        super.onIntentReceived(intent);
        // Read on every intent, defaulting to 60000, and compared against the video's mDuration.
        maxSyncDuration = QzoneConfig.getInstance().getConfig("QZoneSetting", "maxSyncToWeishiVideoDuration", 60000);
    }

    @Override
    public void onPanelCreated() {
        super.onPanelCreated();
        initViews();
    }

    private void initViews() {
        syncContainer = findViewById(R.id.weishi_sync_container);
        syncCheckBox = (CheckBox) findViewById(R.id.weishi_sync_checkbox);
        // Stored on PublishParams so code outside this panel can reach the same checkbox.
        getPublishParams().syncCheckBox = syncCheckBox;
        // Container and checkbox share this listener, so a tap on either one toggles once.
        syncContainer.setOnClickListener(this);
        syncCheckBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        toggleSync();
    }

    private void toggleSync() {
        // In scene type 64 taps are ignored and no report is sent.
        if (getPublishParams().sceneType == 64) {
            return;
        }
        // Enabling needs at least one path; the video info for the first path decides, and nothing
        // changes when neither cache nor map holds it.
        if (getPublishParams().syncEnabled == false && getHostActivity().photoPaths != null &&
                getHostActivity().photoPaths.size() > 0) {
            ShuoshuoVideoInfo video = getVideoInfo();
            if (video != null) {
                // A video that is too long shows a toast and returns before the report at the end.
                if (video.mDuration > maxSyncDuration) {
                    ToastUtil.show(getString(2131494720), 6);
                    return;
                }
                if (WeishiHelper.isSchemeAvailable("weishi://main")) {
                    getPublishParams().syncEnabled = true;
                    syncCheckBox.setChecked(getPublishParams().syncEnabled);
                    // Remembering the path lets refreshVisibility tell when a different file has
                    // replaced it.
                    lastSyncedPath = (String) getHostActivity().photoPaths.get(0);
                    ToastUtil.show(QzoneConfig.getInstance().getConfig(
                            "QZoneTextSetting", "ToastSyncToWeishi",
                            "\u53d1\u8868\u540e\u5c06\u540c\u6b65\u5230\u5fae\u89c6"), 6);
                } else {
                    showDownloadDialog();
                }
            }
        } else if (getPublishParams().syncEnabled) {
            getPublishParams().syncEnabled = false;
            syncCheckBox.setChecked(getPublishParams().syncEnabled);
            ToastUtil.show(QzoneConfig.getInstance().getConfig(
                    "QZoneTextSetting", "ToastCancelSyncToWeishi",
                    "\u5df2\u53d6\u6d88\u540c\u6b65\u5fae\u89c6"), 5);
        }
        LpReportInfo_pf00064.allReport(586, 41, 2);
    }

    private void showDownloadDialog() {
        CustomDialog dialog = AlertDialogBuilder.create(getHostActivity().getActivity(), 230);
        WeishiDownloadDialogListener click = new WeishiDownloadDialogListener(this);
        dialog.setMessage(2131494722);
        dialog.setTitle(2131494721);
        dialog.setNegativeButton(2131494725, click);
        dialog.setPositiveButton(2131494726, click);
        dialog.setCancelable(false);
        // Shown only while the host is not finishing; a failure in show is logged and the report
        // after it is skipped.
        if (!getHostActivity().isFinishing()) {
            try {
                dialog.show();
                LpReportInfo_pf00064.allReport(586, 42, 1);
            } catch (Exception e) {
                QZLog.e("showWeishiDownloadDialogError", e.toString());
            }
        }
    }

    private ShuoshuoVideoInfo getVideoInfo() {
        // Needs a non-empty photoPaths; videoInfoCache is tried before videoInfoMap.
        String path = (String) getHostActivity().photoPaths.get(0);
        ShuoshuoVideoInfo video = (ShuoshuoVideoInfo) getHostActivity().videoInfoCache.get(path);
        if (video == null) {
            video = (ShuoshuoVideoInfo) getHostActivity().videoInfoMap.get(path);
        }
        return video;
    }

    /**
     * 根据当前选中的文件显示或隐藏同步到微视的选框。
     */
    public void refreshVisibility(boolean isVideoOrBitmap) {
        if (canShowSync(isVideoOrBitmap)) {
            syncContainer.setVisibility(View.VISIBLE);
            // If sync is on and the single path differs from lastSyncedPath, an earlier recorded
            // path turns sync off: with lastSyncedPath a.mp4 and a new b.mp4, the flag becomes
            // false and b.mp4 is stored. With no recorded path, sync stays on and the path is
            // adopted.
            if (getPublishParams().syncEnabled && getHostActivity().photoPaths != null && getHostActivity().photoPaths.size() == 1
                    && !((String) getHostActivity().photoPaths.get(0)).equals(lastSyncedPath)) {
                if (lastSyncedPath != null) {
                    getPublishParams().syncEnabled = false;
                }
                lastSyncedPath = (String) getHostActivity().photoPaths.get(0);
            }
            syncCheckBox.setChecked(getPublishParams().syncEnabled);
            LpReportInfo_pf00064.allReport(586, 41, 1);
        } else {
            // The null checks cover calls made before initViews has set the views.
            getPublishParams().syncEnabled = false;
            if (syncCheckBox != null) {
                syncCheckBox.setChecked(getPublishParams().syncEnabled);
            }
            if (syncContainer != null) {
                syncContainer.setVisibility(View.GONE);
            }
        }
    }

    private boolean canShowSync(boolean isVideoOrBitmap) {
        // photoPaths is checked for null and for a single entry before isMp4Video reads its first
        // element; a null syncContainer means initViews has not run.
        return getPublishParams().isVideoMode && !getPublishParams().isDraft &&
                isVideoOrBitmap && getHostActivity().photoPaths != null && getHostActivity().photoPaths.size() == 1 && syncContainer != null && isMp4Video();
    }

    private boolean isMp4Video() {
        try {
            String path = (String) getHostActivity().photoPaths.get(0);
            // A directory path also passes, and only a lowercase mp4 or uppercase MP4 ending
            // matches, so Mp4 fails; any Throwable is logged and gives false.
            return new File(path).isDirectory() || path.endsWith("mp4") || path.endsWith("MP4");
        } catch (Throwable e) {
            QZLog.e(TAG, 4, new Object[]{"isMp4Video error", e});
        }
        return false;
    }
}
