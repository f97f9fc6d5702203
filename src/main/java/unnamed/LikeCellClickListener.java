/*
 * Handles taps, long presses and selections on the window's like cells. Selection enlarges the
 * chosen cell to 2.1x, shows its name label, shrinks other cells to 0.8x and squashes the target
 * to 0.89. A long press restores every cell to 1x and the target to 1. A tap reports the item to
 * the window's click listener, flies the cell off and hides the panel. The window's selected and
 * selectedPosition fields carry state between these calls.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

class LikeCellClickListener
  implements ItemListener
{
  final PolymorphicLikeWindow2 window;

  LikeCellClickListener(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    this.window = paramPolymorphicLikeWindow2;
  }
  
  @Override
  public void onItemClicked(View paramView, int paramInt)
  {
    // praiseMap is keyed by boxed positions. The listener call below requires setItemListener to
    // have been called first.
    PolymorphicPraiseEmotionData localPolymorphicPraiseEmotionData = (PolymorphicPraiseEmotionData)this.window.praiseMap.get(paramInt);
    this.window.mingleOnClickListener.onEmotionSelected(paramInt, localPolymorphicPraiseEmotionData);
    // Reset so that no cell counts as the previous selection; selected itself is left as it was.
    this.window.selectedPosition = -1;
    RelativeLayout localRelativeLayout = (RelativeLayout)this.window.mingleLikeCellLayout.getChildAt(paramInt);
    if (localRelativeLayout != null) {
      // The fly-off ends by dismissing the window through ParabolaEndListener. If there is no
      // child at this index, only the hide animation runs.
      PolymorphicLikeWindow2.playParabolaAnimation(this.window, localRelativeLayout);
    }
    this.window.playHideAnimation();
  }
  
  @Override
  public void onItemLongClicked(int paramInt)
  {
    int i = 0;
    while (i < this.window.mingleLikeCellLayout.getChildCount())
    {
      RelativeLayout localRelativeLayout = (RelativeLayout)this.window.mingleLikeCellLayout.getChildAt(i);
      Object localObject = localRelativeLayout.getTag();
      if ((localObject instanceof TextView)) {
        ((TextView)localObject).setVisibility(View.INVISIBLE);
      }
      // Scales each cell back to 1 from its current scale and returns its translation to 0 on both
      // axes.
      this.window.animateItemRestore(localRelativeLayout, localRelativeLayout.getScaleX(), 1.0F, 0.0F, 0.0F);
      i += 1;
    }
    PolymorphicLikeWindow2.animateTargetScale(this.window, 1.0F);
    this.window.selected = false;
    this.window.selectedPosition = -1;
    this.window.mingleLikeCellLayout.requestLayout();
  }
  
  @Override
  public void onItemSelected(int paramInt)
  {
    int i = 0;
    while (i < this.window.mingleLikeCellLayout.getChildCount())
    {
      RelativeLayout localRelativeLayout = (RelativeLayout)this.window.mingleLikeCellLayout.getChildAt(i);
      Object localObject = localRelativeLayout.getTag();
      // f1 is half the height the target loses at scale 0.89. For a 210px target, 210 * 0.5 * 0.11
      // = 11.55px, which is used as the vertical offset for every cell.
      float f1 = this.window.mingleTarget.getHeight() * 0.5F * (1.0F - 0.89F);
      if (i == paramInt)
      {
        if ((localObject instanceof TextView)) {
          ((TextView)localObject).setVisibility(View.VISIBLE);
        }
        // Simplifies to width * (0.55 - 0.2 * i). For i = 2 and a 126px cell, 126 * 0.15 = 18.9px
        // to the right.
        float f2 = localRelativeLayout.getWidth() * (0.54999995F + i * 0.8F - i);
        // Lifts the enlarged cell by 0.65 of its width, offset by f1. For a 126px cell, 11.55 -
        // 81.9 = -70.35px.
        float f3 = f1 + localRelativeLayout.getWidth() * 0.5F * -1.3F;
        this.window.animateItem(localRelativeLayout, localRelativeLayout.getScaleX(), 2.1F, f2, f3);
      }
      else if (i < paramInt)
      {
        if ((localObject instanceof TextView)) {
          ((TextView)localObject).setVisibility(View.INVISIBLE);
        }
        // Cells left of the selection shift by -0.2 * width * (i + 0.5). For i = 1 and a 126px
        // cell this gives -37.8px.
        float f4 = (float)(localRelativeLayout.getWidth() * -0.19999999F * (0.5D + i));
        // Only the previously selected cell is re-animated here, or every cell when nothing has
        // been selected yet.
        if (i == this.window.selectedPosition) {
          this.window.animateItemShrink(localRelativeLayout, localRelativeLayout.getScaleX(), 0.8F, f4, f1);
        } else if (!this.window.selected) {
          this.window.animateItemShrink(localRelativeLayout, localRelativeLayout.getScaleX(), 0.8F, f4, f1);
        }
      }
      else
      {
        if ((localObject instanceof TextView)) {
          ((TextView)localObject).setVisibility(View.INVISIBLE);
        }
        // Simplifies to width * (1.2 - 0.2 * i). For i = 3 and a 126px cell, 0.6 * 126 = 75.6px to
        // the right.
        double d = (2.1F - i + (i - 0.5D) * 0.800000011920929D - 0.5D) * localRelativeLayout.getWidth();
        if (i == this.window.selectedPosition) {
          this.window.animateItemShrink(localRelativeLayout, localRelativeLayout.getScaleX(), 0.8F, (float)d, f1);
        } else if (!this.window.selected) {
          this.window.animateItemShrink(localRelativeLayout, localRelativeLayout.getScaleX(), 0.8F, (float)d, f1);
        }
      }
      i += 1;
    }
    // Squashes the target once all cells are started, then records this selection for the next
    // call.
    PolymorphicLikeWindow2.animateTargetScale(this.window, 0.89F);
    this.window.selected = true;
    this.window.selectedPosition = paramInt;
    this.window.mingleLikeCellLayout.requestLayout();
  }
}
