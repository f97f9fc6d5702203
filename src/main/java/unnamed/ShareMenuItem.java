/*
 * Text-and-drawable pair for one share row; the text starts empty rather than null, the drawable
 * starts null, and the popup argument is not kept.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ShareMenuItem
{
  private Drawable drawable;
  private String text = "";
  
  public ShareMenuItem(FeedItemView paramFeedItemView) {}
  
  public Drawable getDrawable()
  {
    return this.drawable;
  }
  
  public void setDrawable(Drawable paramDrawable)
  {
    this.drawable = paramDrawable;
  }
  
  public String getText()
  {
    return this.text;
  }
  
  public void setText(String text)
  {
    this.text = text;
  }
}
