/*
 * Animation that does not transform a view: it computes a color along a sequence of colors as it
 * runs, and the text layout reads that color through getColor. The layout is held weakly, so once
 * it is collected the color stops updating.
 */
package unnamed;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ColorAnimation2 extends Animation
{
    private int color;
    private ArrayList colors;
    private WeakReference layoutRef;

    public ColorAnimation2(TextCellLayout paramTextCellLayout, int paramInt1, int paramInt2)
    {
        ArrayList localArrayList = new ArrayList(2);
        localArrayList.add(Integer.valueOf(paramInt1));
        localArrayList.add(Integer.valueOf(paramInt2));
        setup(paramTextCellLayout, localArrayList);
    }

    public ColorAnimation2(TextCellLayout paramTextCellLayout, ArrayList paramArrayList)
    {
        setup(paramTextCellLayout, paramArrayList);
    }

    public int getColor()
    {
        return this.color;
    }

    public void setup(TextCellLayout paramTextCellLayout, ArrayList paramArrayList)
    {
        this.layoutRef = new WeakReference(paramTextCellLayout);
        this.colors = paramArrayList;
    }

    @Override
    public void applyTransformation(float paramFloat, Transformation paramTransformation)
    {
        super.applyTransformation(paramFloat, paramTransformation);
        // With no layout, no list, or fewer than two colors, the previous color is kept.
        if ((this.layoutRef != null) && (this.colors != null) && (this.colors.size() >= 2))
        {
            TextCellLayout localTextCellLayout = (TextCellLayout)this.layoutRef.get();
            if (localTextCellLayout != null)
            {
                // interpolate between the two colors surrounding the current position
                float f1 = 1.0F / (this.colors.size() - 1);
                // With n colors, each segment spans 1/(n-1) of the progress. For three colors at
                // progress 0.75, the segment is 0.5 wide, i is 1 and f2 is 0.5, so colors 1 and 2
                // are mixed halfway.
                int i = (int)(paramFloat / f1);
                float f2 = (paramFloat - i * f1) / f1;
                // At progress 1.0 the index would point past the last segment, so it is pulled
                // back to the final pair, and the branch below then yields the last color exactly.
                if (i == -1 + this.colors.size())
                    i = -2 + this.colors.size();
                int j = ((Integer)this.colors.get(i)).intValue();
                int k = ((Integer)this.colors.get(i + 1)).intValue();
                int m = k;
                if (paramFloat < 1.0F)
                {
                    // Each ARGB channel is interpolated separately and truncated to int.
                    int i1 = (int)(Color.alpha(j) + f2 * (Color.alpha(k) - Color.alpha(j)));
                    int i2 = (int)(Color.red(j) + f2 * (Color.red(k) - Color.red(j)));
                    int i3 = (int)(Color.green(j) + f2 * (Color.green(k) - Color.green(j)));
                    int i4 = (int)(Color.blue(j) + f2 * (Color.blue(k) - Color.blue(j)));
                    m = Color.argb(i1, i2, i3, i4);
                }
                this.color = m;
            }
        }
    }
}
