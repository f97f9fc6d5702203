/*
 * Dialog button handler that copies the image URL of one SuperResolutionRecord to the clipboard
 * and shows a toast only when the copy succeeds; on failure nothing is shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.debug.log.ui.activity.QzoneLogActivity;
import com.syteria.util.ToastUtil;

public class CopyUrlClickListener implements DialogInterface.OnClickListener
{
	final QzoneLogActivity activity;
	final SuperResolutionRecord info;
	public CopyUrlClickListener(QzoneLogActivity act, SuperResolutionRecord superResolutionInfo)
	{
		activity = act;
		info = superResolutionInfo;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(ImageLogUtil.copyToClipboard(activity, info.imageUrl))
		{
			ToastUtil.show("图片url复制成功", 5);
		}		
	}
}
