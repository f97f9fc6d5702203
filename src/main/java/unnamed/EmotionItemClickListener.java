/*
 * Handles the cell row's item callbacks. A selection grows the picked cell, shrinks and shifts the
 * others, and squashes the panel. A long click undoes all of that. A click reports the pick, flies
 * the icon toward the like view and slides the panel out. The window's selectedIndex and
 * isAnimatingSelection carry the previous selection from one call to the next.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.util.ViewUtils;

class EmotionItemClickListener implements ItemListener {
    final PolymorphicLikeWindow window;
    final boolean alignRight;

    EmotionItemClickListener(PolymorphicLikeWindow window, boolean alignRight) {
        this.window = window;
        this.alignRight = alignRight;
    }

    @Override
    public void onItemClicked(View v, int index) {
        // The data is looked up by the clicked index and reported before any animation starts. The
        // selection is then cleared.
        PolymorphicPraiseEmotionData emotionData = (PolymorphicPraiseEmotionData) this.window.emotionDataMap.get(index);
        this.window.clickListener.onEmotionSelected(index, emotionData);
        this.window.selectedIndex = -1;
        RelativeLayout targetView = (RelativeLayout) this.window.cellLayout.getChildAt(index);
        if (targetView != null) {
            PolymorphicLikeWindow.accessAnimateFlyToLike(this.window, targetView);
        }

        // The exit matches the entrance that showPanel chose: bottom for a right-aligned panel,
        // right otherwise.
        if (this.alignRight) {
            this.window.slideOutToBottom();
        } else {
            this.window.slideOutToRight();
        }

    }

    @Override
    public void onItemSelected(int selectedIdx) {
        int count = this.window.cellLayout.getChildCount();
        // baseDeltaY is the 34 dp cell width. With five cells 100 px wide, spaceW = (500 - 132 -
        // 352) / 4 = 4 px.
        int baseDeltaY = ViewUtils.dpToPx(34.0F);
        // gap that keeps the row width once one item grows to 1.32 and the others shrink to 0.88
        float spaceW = (baseDeltaY * count - baseDeltaY * 1.32F - baseDeltaY * ((count - 1) * 0.88F)) / (count - 1);

        for (int i = 0; i < count; ++i) {
            RelativeLayout item = (RelativeLayout) this.window.cellLayout.getChildAt(i);
            Object tag = item.getTag();
            // Half the panel height times the 0.11 that the panel loses when squashed to 0.89. A
            // 100 px panel gives 5.5 px.
            float baseTranslation = 0.5F * (float) this.window.panelView.getHeight() * (1.0F - 0.89F);
            float deltaY;
            float deltaX;
            if (i == selectedIdx) {
                if (tag instanceof TextView) {
                    ((TextView) tag).setVisibility(View.VISIBLE);
                }

                // The grown cell shifts right and up by half its extra size. For cell 0 at 100 px,
                // x = 16 and y = 5.5 - 22 = -16.5.
                deltaX = (float) item.getWidth() * (0.16000003F + (float) i * 0.88F - (float) i) + (float) i * spaceW;
                deltaY = baseTranslation + 0.5F * (float) item.getWidth() * -0.44000006F;
                this.window.animateItemTo(item, item.getScaleX(), 1.32F, deltaX, deltaY);
            } else {
                if (i < selectedIdx) {
                    if (tag instanceof TextView) {
                        ((TextView) tag).setVisibility(View.INVISIBLE);
                    }

                    // Cells left of the selection pull left by their own shrink. Cell 0 at 100 px
                    // moves to -6.
                    deltaX = (float) ((float) item.getWidth() * -0.120000005F * (0.5 + i)) + (float) i * spaceW;
                    // While a selection is already active, only the previously selected cell is
                    // shrunk again. The others already sit at 0.88.
                    if (i == this.window.selectedIndex) {
                        this.window.animateItemCollapse(item, item.getScaleX(), 0.88F, deltaX, baseTranslation);
                    } else if (!this.window.isAnimatingSelection) {
                        this.window.animateItemCollapse(item, item.getScaleX(), 0.88F, deltaX, baseTranslation);
                    }
                } else {
                    if (tag instanceof TextView) {
                        ((TextView) tag).setVisibility(View.INVISIBLE);
                    }

                    // Cells right of the selection make room for the grown cell. For cell 4 of
                    // five at 100 px: 16 + 100 × (1.32 - 4 + 3.08 - 0.5) = 6.
                    deltaX = (float) (spaceW * (float) i + (float) item.getWidth() * (1.32F - (float) i + ((float) i - 0.5) * 0.8799999952316284 - 0.5));
                    if (i == this.window.selectedIndex) {
                        this.window.animateItemCollapse(item, item.getScaleX(), 0.88F, deltaX, baseTranslation);
                    } else if (!this.window.isAnimatingSelection) {
                        this.window.animateItemCollapse(item, item.getScaleX(), 0.88F, deltaX, baseTranslation);
                    }
                }
            }
        }

        // These updates come after the loop because the loop compares each cell with the old
        // selectedIndex.
        PolymorphicLikeWindow.accessAnimatePanelScaleY(this.window, 0.89F);
        this.window.isAnimatingSelection = true;
        this.window.selectedIndex = selectedIdx;
        this.window.cellLayout.requestLayout();
        // A selection cancels the auto-hide alarm, if one was ever created.
        if (this.window.alarmTask != null) {
            this.window.alarmTask.cancelAlarm();
        }

    }

    @Override
    public void onItemLongClicked(int itemIndex) {
        // Every cell returns to scale 1 with no offset, all labels are hidden, the panel is
        // restored and selection mode ends. The alarm is not rearmed.
        int count = this.window.cellLayout.getChildCount();

        for (int i = 0; i < count; ++i) {
            RelativeLayout item = (RelativeLayout) this.window.cellLayout.getChildAt(i);
            Object tag = item.getTag();
            if (tag instanceof TextView) {
                ((TextView) tag).setVisibility(View.INVISIBLE);
            }

            this.window.animateItemReset(item, item.getScaleX(), 1.0F, 0.0F, 0.0F);
        }

        PolymorphicLikeWindow.accessAnimatePanelScaleY(this.window, 1.0F);
        this.window.isAnimatingSelection = false;
        this.window.selectedIndex = -1;
        this.window.cellLayout.requestLayout();
    }
}
