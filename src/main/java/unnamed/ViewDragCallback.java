package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Hooks for a drag helper. Every method except tryCaptureView has a no-op or fixed default, so
 * subclasses override only what they need.
 */
public abstract class ViewDragCallback {
    /**
     * 拖拽状态变化
     */
    public void onDragStateChanged(int state) {}

    /**
     * 拖拽view移动时，更新位置
     * @param changedView 拖拽的view
     * @param left view的左边距
     * @param top view的上边距
     * @param dx 拖动了x方向距离
     * @param dy 拖动了y方向距离
     */
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {}

    /**
     * 开始拖拽view，拖拽时
     */
    public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {}

    /**
     * 松开时
     */
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {}

    /**
     * View边缘被触摸到
     */
    public void onEdgeTouched(int edgeFlags, int pointerId) {}

    /**
     * 边缘是否锁定
     */
    public boolean onEdgeLockEnabled(int edgeFlags) {
        // By default no edge is locked.
        return false;
    }

    /**
     * 边缘被拖拽
     */
    public void onEdgeDragged(int edgeFlags, int pointerId) {}

    /**
     * 默认原样返回传入的值
     */
    public int clampViewPositionHorizontal(int xvel) {
        // Returns the input unchanged, so there is no horizontal clamping by default.
        return xvel;
    }

    /**
     * 获得拖拽view在水平方向上可移动距离
     */
    public int getViewHorizontalDragRange(@NonNull View child) {
        // Zero range by default.
        return 0;
    }

    /**
     * 获得拖拽view在垂直方向上可移动距离
     */
    public int getViewVerticalDragRange(@NonNull View child) {
        return 0;
    }

    /**
     * 获得水平方向上拖拽的距离
     * @param child   拖拽的view
     * @param left    应该出现的位置
     * @param dx      实际拖拽距离
     */
    public int clampHorizontal(@NonNull View child, int left, int dx) {
        // Returns 0 regardless of left and dx unless overridden.
        return 0;
    }

    /**
     * 同上垂直方向
     */
    public int clampVertical(@NonNull View child, int top, int dy) {
        return 0;
    }

    /**
     * 要拖拽的view
     */
    public abstract boolean tryCaptureView(@NonNull View child, int pointerId);
}
