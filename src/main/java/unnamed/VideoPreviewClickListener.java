package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneVideoCommonUtils;
import cooperation.qzone.util.QZLog;

/**
 * Opens the selected video for preview, or shows a toast when the file is gone.
 */
class VideoPreviewClickListener implements View.OnClickListener
{
	final QzoneMoodFragment activity;

    VideoPreviewClickListener(final QzoneMoodFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        // Checks for the file first, so a deleted video gives a toast and not a preview.
        if (activity.videoInfo != null && !FileUtils3.exists(activity.videoInfo.mVideoPath))
        {
			String message = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFileNotExist", "文件不存在");	            
            // The toast text comes from config, with a built-in default when the key is absent.
            ToastUtil.show(message, 4);
        }
        else if (activity.videoInfo.mVideoType == 0)
        {
            showVideoTypeTip();
        }
        else if (1 == activity.videoInfo.mVideoType)
        {
            // For type 1, the preview opens only when trim support reports unavailable.
            boolean supported = QZoneVideoCommonUtils.getTrimSupport().isAvailable();
            if (!supported)
            {
                PhotoPickerLauncher.getInstance().openVideoPreview(activity.getActivity(), activity.videoInfo);
            }
            else
            {
                showFileNotExistTip();
            }
        }
        else
        {
        	// Any type other than 0 or 1 is only logged.
        	QZLog.w(QzoneMoodFragment.getLogTag(), "goto preview, video type error, type=" + activity.videoInfo.mVideoType);
        }
    }

    private void showFileNotExistTip()
    {}

    private void showVideoTypeTip()
    {}
}
