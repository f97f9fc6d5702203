/*
 * Hides the gravity operation view on any touch and returns false, so the touch is not consumed
 * and still goes on to other handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.GravityOperationView;

public class GravityTouchListener implements View.OnTouchListener {

	final GravityOperationView view;

	public GravityTouchListener(GravityOperationView gravityOperationView) {
		this.view = gravityOperationView;
	}

	public boolean onTouch(View v, MotionEvent event) {
		this.view.hide();
		return false;
	}
}
