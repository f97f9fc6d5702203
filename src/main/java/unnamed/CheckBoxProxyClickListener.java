/*
 * Forwards a click on a photo cell's click area to the check box inside it, so tapping anywhere in
 * the area goes through the check box's own listener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/** 点击格子时转交给其中的勾选框处理 */
class CheckBoxProxyClickListener implements View.OnClickListener {

	final PhotoGroupGridAdapter owner;
	
	CheckBoxProxyClickListener(PhotoGroupGridAdapter owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		if (view instanceof FrameLayout) {
			// Only the first child is tried; a frame with no children, or whose first child is not
			// a check box, ignores the click.
			if (((FrameLayout) view).getChildCount() > 0 
					&& ((FrameLayout) view).getChildAt(0) instanceof CheckBox) {
				((FrameLayout) view).getChildAt(0).performClick();
			}
		}
	}
}
