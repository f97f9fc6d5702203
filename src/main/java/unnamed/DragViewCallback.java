/*
 * Sets the drag rules for DragLayout. Only the child with the id CountBadgeView uses for its
 * container can be captured, and its position is clamped inside the layout's padding on both axes.
 * On release it settles at the nearer side, left or right, at its current top. Drag state changes
 * reach the layout's listener as true for state 1 and false otherwise.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.syteria.detail.ui.component.DragLayout;

public class DragViewCallback extends ViewDragCallback
{

    final DragLayout dragLayout;

    private DragViewCallback(DragLayout draglayout)
    {
        super();
        dragLayout = draglayout;
    }


    public DragViewCallback(DragLayout draglayout, Object session)
    {
    	this(draglayout);
    }

    @Override
    public boolean tryCaptureView(@NonNull View view, int i)
    {
        return view.getId() == 2131432537;
    }

    /**
     * Padding 20 on each side, layout width 1080 and view width 200: left -5 becomes 20, and left
     * 900 becomes 1060-200 = 860.
     */
    @Override
    public int clampHorizontal(@NonNull View view, int i, int j)
    {
        if(dragLayout.getPaddingLeft() > i)
        {
            i = dragLayout.getPaddingLeft();
        } else
        {
            int right = i + view.getWidth();
            int maxRight = dragLayout.getWidth() - dragLayout.getPaddingRight();
            if(right > maxRight)
                i = maxRight - view.getWidth();
        }
        return i;
    }

    @Override
    public int clampVertical(@NonNull View view, int i, int j)
    {
        if(dragLayout.getPaddingTop() > i)
        {
            i = dragLayout.getPaddingTop();
        } else
        {
            int bottom = i + view.getHeight();
            int maxBottom = dragLayout.getHeight() - dragLayout.getPaddingBottom();
            if(bottom > maxBottom)
                i = maxBottom - view.getHeight();
        }
        return i;
    }

    @Override
    public void onViewReleased(@NonNull View view, float f, float f1)
    {
    	super.onViewReleased(view, f, f1);
        int i = view.getLeft();
        int j = view.getRight();
        int k = dragLayout.getPaddingLeft();
        int l = dragLayout.getWidth() - dragLayout.getPaddingRight();
        // snap to whichever side is closer
        if(Math.abs(i - k) >= Math.abs(j - l))
        {
            k = l - view.getWidth();
        }
        DragLayout.getDragHelper(dragLayout).settleCapturedViewAt(k, view.getTop());
        dragLayout.invalidate();
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View view)
    {
        return view.getMeasuredWidth();
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View view)
    {
        return view.getMeasuredHeight();
    }

    @Override
    public void onDragStateChanged(int i)
    {
        super.onDragStateChanged(i);
        if(DragLayout.getDragListener(dragLayout) != null)
            DragLayout.getDragListener(dragLayout).onStateChanged(i == 1);
    }

}
