/*
 * Outline for the banner card on API 21 and later. It copies the outline of the view's background
 * and sets its alpha to 0.5, which controls how opaque the elevation shadow is drawn.
 */
package unnamed;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

class CardOutlineProvider extends ViewOutlineProvider
{
	final NewStyleBanner banner;

	CardOutlineProvider(NewStyleBanner banner)
	{
		this.banner = banner;
	}

	@Override
	public void getOutline(View paramView, Outline paramOutline)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			ViewOutlineProvider.BACKGROUND.getOutline(paramView, paramOutline);
			paramOutline.setAlpha(0.5F);
		}
	}
}
