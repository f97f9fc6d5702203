package unnamed;

import com.syteria.widget.PullEggView;

/**
 * 监听动画，接收到通知之后即触发重绘
 * 
 */
public class PullEggInvalidateListener implements FrameListener {

	/**
	 * egg view
	 */
	final PullEggView view;

	/**
	 * Creates an instance.
	 * 
	 * @param view egg view
	 */
	public PullEggInvalidateListener(PullEggView view) {
		this.view = view;
	}

	@Override
	public void onFrame(int paramInt) {
		// Every frame redraws the view; the frame index is not used.
		this.view.invalidate();
	}
}
