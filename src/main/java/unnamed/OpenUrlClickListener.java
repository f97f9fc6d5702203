/*
 * Dialog button handler that opens the record's image URL through QZoneHelper.forwardToBrowser.
 * When the URL is null or empty, it shows a toast saying that no URL was recorded.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.syteria.debug.log.ui.activity.QzoneLogActivity;

import cooperation.qzone.QZoneHelper;

public class OpenUrlClickListener implements DialogInterface.OnClickListener
{
	final QzoneLogActivity activity;
	final SuperResolutionRecord info;
	public OpenUrlClickListener(QzoneLogActivity act, SuperResolutionRecord superResolutionInfo)
	{
		activity = act;
		info = superResolutionInfo;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(!TextUtils.isEmpty(info.imageUrl))
		{
			QZoneHelper.forwardToBrowser(activity, info.imageUrl, -1, null, null);
		}
		else
		{
			ToastUtil.show("该图片url没有记录", 4);
		}
		
	}	
}
