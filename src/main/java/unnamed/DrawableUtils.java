/*
 * Wraps lookup of drawables by resource id, giving null instead of failing when no context is
 * supplied.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 图片相关工具.
 */
public class DrawableUtils {
	public static Drawable getDrawableById(Context context, int resId) {
		Drawable drawable = null;
		if (context != null) {
			drawable = context.getResources().getDrawable(resId);
		}
		return drawable;
	}

	public static Drawable getEmptyDrawable(final Context context) {
		return null;
	}
}
