package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;

import com.syteria.misc.network.report.ClickReport;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneVideoCommonUtils;
import cooperation.qzone.util.QZLog;

/**
 * Opens the fragment's video by type. Type 0 goes to preview. Type 1 goes to the trim editor when
 * trim support is available, and otherwise to the picker's video preview. Other types are only
 * logged.
 */
class VideoPreviewClickListener2
        implements View.OnClickListener
{
    final PhotoUploadFragment fragment;

    VideoPreviewClickListener2(PhotoUploadFragment paramPhotoUploadFragment)
    {
        this.fragment = paramPhotoUploadFragment;
    }

    @Override
    public void onClick(View paramView)
    {
        ClickReport.reportTriple("604", "6", "");
        // If the video file is missing, a toast is shown and nothing is opened.
        if ((this.fragment.videoInfo != null) && (!FileUtils3.exists(this.fragment.videoInfo.mVideoPath)))
        {
            String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFileNotExist", "文件不存在");
            ToastUtil.show(str, 4);
        }
        else if (this.fragment.videoInfo.mVideoType == 0)
        {
            openPreview();
        }
        else if (1 == this.fragment.videoInfo.mVideoType)
        {
            if (!QZoneVideoCommonUtils.getTrimSupport().isAvailable()) {
                PhotoPickerLauncher.getInstance().openVideoPreview(this.fragment.getHostActivity(), this.fragment.videoInfo);
            } else {
                openTrimEditor();
            }
        }
        else
        {
            QZLog.w("QZoneUploadPhotoActivity", "goto preview, video type error, type=" + this.fragment.videoInfo.mVideoType);
        }
    }

    private void openTrimEditor() {}

    private void openPreview() {}
}
