/*
 * Contract for a view that shows a marker image. The marker can be set by id, by id with a mode
 * such as the MODE constants, or by drawable. It can then be positioned, padded, sized, and shown
 * or hidden, including while selected. Clicks on the marker go to a MarkerViewClickListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface MarkerView {
	public final static int MODE_ONE = 1;
	public final static int MODE_TWO = 2;
	public final static int MODE_THREE = 3;
	public final static int MODE_FOUR = 4;
	public final static int MODE_FIVE = 5;

	/**
	 * 是否可见
	 */
	public boolean isVisible();

	/**
	 * 设置Marker信息
	 * 
	 * @param id
	 *            标识
	 */
	public void setMarker(int id);

	public void setMarker(int id, int mode);

	/**
	 * 设置Marker信息
	 * 
	 * @param marker Marker图
	 */
	public void setMarker(Drawable marker);

	/**
	 * 设置Marker的Padding
	 */
	public void setMarkerPaddingOffset(int dx, int dy);

	/**
	 * 设置Marker的位置
	 * 
	 * @param position 位置
	 */
	public void setMarkerPosition(int position);

	/**
	 * 设置Marker 的大小
	 */
	public void setMarkerSize(int width, int height);

	/**
	 * Marker 是否显示
	 */
	public void setMarkerVisible(boolean isVisible);

	/**
	 * 在选择的时候Marker是否显示
	 */
	public void setMarkerVisibleWhenSelected(boolean visible);

	public void setOnMarkerClickListener(MarkerViewClickListener listener);
}
