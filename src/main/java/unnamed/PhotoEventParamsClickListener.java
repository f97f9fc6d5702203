/*
 * Click listener that reads two integers from the settings activity's two inputs and saves them as
 * LocalPhotoGuideManager's check settings.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzonePhotoEventSetParamsActivity;

import mqq.app.MobileQQ;

public class PhotoEventParamsClickListener
	implements View.OnClickListener
{
	final QzonePhotoEventSetParamsActivity activity;

	public PhotoEventParamsClickListener(QzonePhotoEventSetParamsActivity paramQzonePhotoEventSetParamsActivity)
	{
		this.activity = paramQzonePhotoEventSetParamsActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onClick(View view)
	{
		String str1 = QzonePhotoEventSetParamsActivity.getFirstParamInput(this.activity).getText().toString();
		String str2 = QzonePhotoEventSetParamsActivity.getSecondParamInput(this.activity).getText().toString();
		// Both texts are parsed before the save call, so if either fails, nothing is saved.
		// Integer.valueOf throws for empty text, non-digits such as "abc", or values outside int
		// range such as "3000000000". The empty catch drops the error, and the user sees no
		// message.
		try
		{
			LocalPhotoGuideManager.saveCheckSettings(Integer.valueOf(str1).intValue(), Integer.valueOf(str2).intValue());
			return;
		}
		catch (Exception localException)
		{
		}
	}
}
