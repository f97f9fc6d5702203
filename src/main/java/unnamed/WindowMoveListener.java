/*
 * Drives one spring animation of the window from the start point to the end point that
 * moveWindowTo chose. Each update writes the interpolated point into the manager's shared layout
 * params and posts updateViewLayout to the UI thread, reading the view and params when that
 * runnable runs.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

public final class WindowMoveListener extends SimpleSpringListener
{

	final int startX;
	final int endX;
	final int startY;
	final int endY;

	public WindowMoveListener(int startX, int endX, int startY, int endY)
	{
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
	}

	@Override
	public void onSpringUpdate(Spring springInstance) {
		final float value = (float) springInstance.getCurrentValue();
		// Example: startX 100, endX 20 and value 0.5 give x = 60.
		QzoneVideoWindowPlayManager.getLayoutParams().x = (int) (startX + (endX - startX) * value);
		QzoneVideoWindowPlayManager.getLayoutParams().y = (int) (startY + (endY - startY) * value);
		PlayerLogUtil.postToUiThread(new Runnable()
		{
			public void run()
			{
				QzoneVideoWindowPlayManager.getWindowManager().updateViewLayout(QzoneVideoWindowPlayManager.getPlayView(), QzoneVideoWindowPlayManager.getLayoutParams());
			}
		});
	}

}
