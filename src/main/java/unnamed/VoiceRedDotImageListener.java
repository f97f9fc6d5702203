/*
 * Image listener for the voice button. When the icon loads, it loads the user's preferences if
 * they are not loaded yet, shows a red dot and sends a report when SP_SHUOSHUO_VOICE_SHOW_RED_DOT
 * is false or absent, and always sets the loaded drawable as the button image.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.common.account.LoginData;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class VoiceRedDotImageListener extends ImageListenerAdapter
{
	final QzoneMoodFragment activity;

	VoiceRedDotImageListener(final QzoneMoodFragment activity)
	{
		this.activity = activity;
	}

	@Override
	public void onImageLoaded(final String url, final Drawable drawable, final ImageLoader.Options options)
	{
		// 如果尚未记录显示过红点，则在语音按钮上显示小红点.
		if (activity.sharedPrefs == null)
		{
			// The preferences are fetched for the logged-in uin and cached on the fragment, so
			// later loads reuse them.
			activity.sharedPrefs = QzonePreferenceUtils.getUserPreferences(BaseApplication.getContext(), LoginData.getInstance().getUin());
		}

		// A missing key reads as false, which shows the dot; this listener only reads the key and
		// never writes it.
		boolean flag = activity.sharedPrefs.getBoolean("SP_SHUOSHUO_VOICE_SHOW_RED_DOT", false);
		if (!flag)
		{
       		activity.voiceButton.setRedDotVisible(true);
           	// 语音按钮红点显示时打点
			LpReportInfo_pf00064.allReport(586, 32, 1);
		}

		activity.voiceButton.setImageDrawable(drawable);
	}
}
