/*
 * Item decoration that spaces a grid of video cells divided by section headers. Headers after the
 * first get a top margin, content cells get a left and right inset based on their column plus a
 * bottom margin, and the footer gets no offsets. The constructor also works out a gap and a cell
 * size from the shorter side of the screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VideoGridSpacingDecoration extends RecyclerView.ItemDecoration
{
    private Context context;
    private int itemWidth;
    private int itemHeight;

    private int gap; //两个item之间的间隔
    private int spanCount;// 网格的列数
    private int bottomMargin; //每个item底部的间距
    private int topMargin; //分组栏顶部的间距

    public VideoGridSpacingDecoration(Context context, int bottomMargin, int topMargin, int spanCount)
    {
        this.context = context;
        this.bottomMargin = bottomMargin;
        this.topMargin = topMargin;
        this.spanCount = spanCount;
        computeItemSize();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view); // item position
        int columnGap = 0;
        int rightGap = 0;
        int sectionGap = 0;
        int bottom = 0;

        if(isSectionItem(parent, position))
        {
            // The header at position 0 gets no top margin, so the list starts flush with the top.
            if(position != 0)
            {
                sectionGap = topMargin;
            }

        }
        else if(isContentItem(parent, position))
        {
            int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(); // item column

            // The left inset is column*(spanCount-1)/spanCount, truncated. With spanCount 3,
            // columns 0, 1 and 2 give 0, 0 and 1, and with gap 4 the right insets are 4, 4 and 3.
            columnGap = (int)(((float)(column * (spanCount - 1)) / spanCount));
            rightGap = gap - columnGap;
            bottom = bottomMargin;
        }

        outRect.set(columnGap, sectionGap, rightGap, bottom);
    }

    private boolean isSectionItem(RecyclerView parent, int position)
    {
        return parent.getAdapter().getItemViewType(position) == VideoStoryAggregateAdapter.TYPE_SECTION;
    }

    private boolean isContentItem(RecyclerView parent, int position)
    {
        return parent.getAdapter().getItemViewType(position) == VideoStoryAggregateAdapter.TYPE_CONTENT;
    }

    private void computeItemSize()
    {
        try {

        // Taking the shorter display side keeps the computed sizes the same in landscape.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ?
                context.getResources().getDisplayMetrics().heightPixels :
                context.getResources().getDisplayMetrics().widthPixels ;
        // Worked example: with spanCount 3 and bottomMargin 6, gap is 2/3 of 6, which is 4. On a
        // 1080-pixel side, itemWidth is 360 minus 4, which is 356, and itemHeight is 356 × 1.78
        // truncated to 633.
        gap = (int) ((float)(spanCount - 1) / spanCount * bottomMargin);
        itemWidth = (int)((float)screenWidth/spanCount - gap);
        itemHeight = (int)(itemWidth * 1.78f);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
