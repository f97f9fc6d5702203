/*
 * Drives a draggable badge inside a DragLayout, made of an icon, a label with an arrow, and either
 * a dot or a number. show reveals the label and arrow and sets shown. animateCollapse hides the
 * arrow and fades the label over 350 ms through BadgeFadeListener, which clears shown on the last
 * frame. Calls therefore alternate through that flag. updateBadge chooses dot or number and
 * adjusts the padding and margin to fit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.detail.ui.component.DragLayout;
import com.syteria.util.ViewUtils;

public class CountBadgeView
{
  private final ValueAnimator fadeAnimator;
  private final ViewGroup container;
  private final ImageView icon;
  final TextView label;
  private final ImageView arrowIcon;
  private final View badgeView;
  private final TextView countText;
  boolean shown;
  private boolean highlighted;
  private int count;

  public CountBadgeView(DragLayout dragLayout)
  {
    // One animator from 1 to 0 is reused for every collapse.
    this.fadeAnimator = ValueAnimator.ofFloat(new float[] { 1.0F, 0.0F });
    this.shown = false;
    this.highlighted = false;
    this.count = 0;
    dragLayout.setVisibility(View.VISIBLE);
    this.container = ((ViewGroup)dragLayout.findViewById(2131432537));
    this.icon = ((ImageView)dragLayout.findViewById(2131432540));
    this.label = ((TextView)dragLayout.findViewById(2131432539));
    this.arrowIcon = ((ImageView)dragLayout.findViewById(2131432538));
    this.badgeView = dragLayout.findViewById(2131432541);
    this.countText = ((TextView)dragLayout.findViewById(2131432542));
    // The icon image is replaced only on API levels above KITKAT_WATCH.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
      this.icon.setImageResource(2130841085);
  }

  public void show()
  {
    if (!this.shown)
    {
      this.shown = true;
      this.arrowIcon.setVisibility(View.VISIBLE);
      this.label.setVisibility(View.VISIBLE);
    }
  }

  public void animateCollapse()
  {
    // Skipped when the label is not shown or a collapse is running, so repeated calls do not
    // restart the fade.
    if ((this.shown) && (!this.fadeAnimator.isRunning()))
    {
      // Width is measured before the fade starts and becomes the full width the listener restores;
      // 19 dp is the narrowest point.
      int i = this.label.getMeasuredWidth();
      int j = ViewUtils.dipToPx(19.0F);
      int k = this.label.getPaddingRight();
      this.arrowIcon.setVisibility(View.GONE);
      this.fadeAnimator.setDuration(350L);
      // Clearing old listeners leaves only this collapse's listener, with the widths just
      // measured.
      this.fadeAnimator.removeAllUpdateListeners();
      this.fadeAnimator.addUpdateListener(new BadgeFadeListener(this, k, i, j));
      this.fadeAnimator.start();
    }
  }

  /**
   * Negative counts become 0, and nothing changes unless the highlight or the count differs from
   * the last call.
   */
  public void updateBadge(boolean paramBoolean, int paramInt)
  {
    if (paramInt < 0)
      paramInt = 0;
    if ((paramBoolean != this.highlighted) || (paramInt != this.count))
    {
      this.highlighted = paramBoolean;
      this.count = paramInt;
      int i;
      // With no count, the dot shows only when highlighted and the top padding is -2 dp; otherwise
      // the number shows with 4 dp, and 150 reads "99+".
      if (this.count < 1)
      {
        i = ViewUtils.dipToPx(-2.0F);
        this.badgeView.setVisibility(this.highlighted ? View.VISIBLE : View.GONE);
        this.countText.setVisibility(View.GONE);
      }
      else
      {
        i = ViewUtils.dipToPx(4.0F);
        this.badgeView.setVisibility(View.GONE);
        this.countText.setVisibility(View.VISIBLE);
        this.countText.setText(this.count > 99 ? "99+" : Integer.toString(this.count));
        // wider counts shift the badge further to the left
        int margin;
        // 7 gives a left margin of -19 dp, 42 gives -23 dp and 150 gives -27 dp.
        if (this.count < 10)
          margin = ViewUtils.dipToPx(-19.0F);
        else if (this.count < 100)
          margin = ViewUtils.dipToPx(-23.0F);
        else
          margin = ViewUtils.dipToPx(-27.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.countText.getLayoutParams();
        layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        this.countText.setLayoutParams(layoutParams);
      }
      this.container.setPadding(this.container.getPaddingLeft(), i, this.container.getPaddingRight(), this.container.getPaddingBottom());
    }
  }

  public void setOnIconClickListener(View.OnClickListener onClickListener)
  {
    this.icon.setOnClickListener(onClickListener);
  }

}
