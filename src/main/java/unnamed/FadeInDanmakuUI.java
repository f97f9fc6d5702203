/*
 * Animates one danmaku item with a fade-in. The start method places the view above its slot by its
 * top and bottom margins plus position. Each onShow takes the time elapsed since startTime and,
 * while that is within delay, sets scale, Y offset and alpha from it. Scale grows from 0.6 to 1,
 * the Y offset moves from -10dp to 0, and alpha rises from 0 to 1, each linearly over
 * fadeInDuration. After that, scale and offset stay at their end values.
 */
package unnamed;

import android.view.ViewGroup;
import com.syteria.util.ViewUtils;

/**
 * 渐显滚动效果
 */
public class FadeInDanmakuUI extends DanmakuItemController {
    @Override
    public void start() {
        if (layoutParams == null || view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int horMargin = margin.topMargin + position + margin.bottomMargin;
        view.setTranslationY(-horMargin);
    }

    @Override
    protected void onShow() {
        // A currentTime of -1 is taken as no current time, so nothing is applied.
        if(currentTime == -1)return;
        long end = currentTime - startTime;
        if(end > delay){
            return;
        }
        applyScale(end);
        applyTranslation(end);
        applyAlpha(end);
    }

    /**
     * 从0.6倍放大到正常尺寸
     */
    private void applyScale(long end) {
        if (view == null) {
            return;
        }
        float cur = 1;
        if (end <= fadeInDuration) {// 放大到正常尺寸
            // With fadeInDuration 300 and end 150, cur = 150 / 300 * 0.4 + 0.6 = 0.8.
            cur = (1.0f * end) / fadeInDuration * 0.4f + 0.6f;
        }else{
            cur = 1;
        }
        view.setScaleX(cur);
        view.setScaleY(cur);
    }

    /**
     * 在10dp范围内的Y偏移
     */
    private void applyTranslation(long end) {
        if (view == null || layoutParams == null) {
            return;
        }
        float distance = ViewUtils.dp2px(10.0F);
        float start = -distance;
        float cur = start;
        if (end <= fadeInDuration) {
            cur = start + ((1.0f * end) / fadeInDuration) * distance;
        }else{
            cur = start + distance;
        }
        view.setTranslationY(cur);
    }

    /**
     * 渐显、停留、渐隐
     */
    private void applyAlpha(long end) {
        if (view == null) {
            return;
        }
        float cur = 1f;
        if (end <= fadeInDuration) {
            cur = (1.0f * end) / fadeInDuration;
        } else if (end > fadeInDuration + fadeOutDuration && end <= delay) {
            cur = (1.0f * (delay - end)) / holdDuration;
        }
        view.setAlpha(cur);
    }

    @Override
    public int getType() {
        return 1;
    }

}
