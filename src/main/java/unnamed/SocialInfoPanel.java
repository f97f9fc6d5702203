/*
 * Binds three container and count-label pairs from a root view and shows a count in each. Counts
 * from 1 to 999 show as the number, 1000 and above as "999+", and zero hides the container. The
 * capped setters treat any count of zero or below as hidden. The plain setters leave empty text
 * with the container shown for negative counts. Each setter has its own null checks, so a panel
 * built from a null view ignores count updates.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SocialInfoPanel
{
  private static final String TAG = "AlbumSocialInfoPanel";
  public ViewGroup firstContainer;
  TextView firstCountText;
  ViewGroup secondContainer;
  TextView secondCountText;
  ViewGroup thirdContainer;
  TextView thirdCountText;
  private View rootView;
  
  public SocialInfoPanel(View paramView)
  {
    // With a null view every field stays null; setClickListeners has no null check, so it needs a
    // panel built from a real view.
    if (paramView != null)
    {
      this.rootView = paramView;
      this.firstContainer = ((ViewGroup)this.rootView.findViewById(2131432391));
      this.firstCountText = ((TextView)this.rootView.findViewById(2131432392));
      this.secondContainer = ((ViewGroup)this.rootView.findViewById(2131432389));
      this.secondCountText = ((TextView)this.rootView.findViewById(2131432390));
      this.thirdContainer = ((ViewGroup)this.rootView.findViewById(2131432387));
      this.thirdCountText = ((TextView)this.rootView.findViewById(2131432388));
    }
  }
  
  public void setClickListeners(View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3)
  {
    this.firstContainer.setOnClickListener(paramOnClickListener1);
    this.secondContainer.setOnClickListener(paramOnClickListener2);
    this.thirdContainer.setOnClickListener(paramOnClickListener3);
  }
  
  public void setFirstCount(int paramInt)
  {
    if ((this.firstCountText == null) || (this.firstContainer == null)) {
      return;
    }
    String str = "";
    // Example: 42 shows "42", 1500 shows "999+", 0 hides the row, and -3 matches no branch, so
    // empty text is shown with the row visible.
    if ((paramInt > 0) && (paramInt < 1000)) {
      str = "" + paramInt;
    } else if (paramInt >= 1000) {
      str = "999+";
    } else if (paramInt == 0) {
      // Zero hides both the container and the label but leaves the previous text in place.
      this.firstContainer.setVisibility(View.GONE);
      this.firstCountText.setVisibility(View.GONE);
      return;
    }
    this.firstCountText.setText(str);
    this.firstContainer.setVisibility(View.VISIBLE);
    this.firstCountText.setVisibility(View.VISIBLE);
  }
  
  public void setSecondCount(int paramInt)
  {
    // Unlike setFirstCount, only the label is required; a missing container only skips the
    // visibility changes.
    if (this.secondCountText == null) {
      return;
    }
    String str = "";
    if ((paramInt > 0) && (paramInt < 1000)) {
      str = "" + paramInt;
    } else if (paramInt >= 1000) {
      str = "999+";
    } else if (paramInt == 0) {
      // Zero clears the text and hides the container, but does not hide the label itself.
      this.secondCountText.setText("");
      if (this.secondContainer != null) {
        this.secondContainer.setVisibility(View.GONE);
      }
      return;
    }
    this.secondCountText.setText(str);
    if (this.secondContainer != null) {
      this.secondContainer.setVisibility(View.VISIBLE);
      this.secondCountText.setVisibility(View.VISIBLE);
    }
  }
  
  /**
   * Capped variant needs both views, hides on zero or negative counts, and never changes the
   * label's own visibility; 999 still shows as "999"; 1000 shows as "999+".
   */
  public void setSecondCountCapped(int paramInt)
  {
    if ((this.secondContainer == null) || (this.secondCountText == null)) {
      return;
    }
    if (paramInt <= 0)
    {
      this.secondCountText.setText("");
      this.secondContainer.setVisibility(View.GONE);
      return;
    }
    if (paramInt <= 999)
    {
      this.secondContainer.setVisibility(View.VISIBLE);
      this.secondCountText.setText(Integer.toString(paramInt));
      return;
    }
    this.secondContainer.setVisibility(View.VISIBLE);
    this.secondCountText.setText("999+");
  }
  
  /**
   * Same rules as setSecondCount, applied to the third row.
   */
  public void setThirdCount(int paramInt)
  {
    if (this.thirdCountText == null) {
      return;
    }
    String str = "";
    if ((paramInt > 0) && (paramInt < 1000)) {
      str = "" + paramInt;
    } else if (paramInt >= 1000) {
      str = "999+";
    } else if (paramInt == 0) {
      this.thirdCountText.setText("");
      if (this.thirdContainer != null) {
        this.thirdContainer.setVisibility(View.GONE);
      }
      return;
    }
    this.thirdCountText.setText(str);
    if (this.thirdContainer != null) {
      this.thirdContainer.setVisibility(View.VISIBLE);
      this.thirdCountText.setVisibility(View.VISIBLE);
    }
  }
  
  /**
   * Same rules as setSecondCountCapped, applied to the third row; -5 hides it, 1200 shows "999+".
   */
  public void setThirdCountCapped(int paramInt)
  {
    if ((this.thirdContainer == null) || (this.thirdCountText == null)) {
      return;
    }
    if (paramInt <= 0)
    {
      this.thirdCountText.setText("");
      this.thirdContainer.setVisibility(View.GONE);
      return;
    }
    if (paramInt <= 999)
    {
      this.thirdContainer.setVisibility(View.VISIBLE);
      this.thirdCountText.setText(Integer.toString(paramInt));
      return;
    }
    this.thirdContainer.setVisibility(View.VISIBLE);
    this.thirdCountText.setText("999+");
  }
}
