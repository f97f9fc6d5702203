/*
 * Plain holder for one rapid comment entry: an image view, a text and an integer type, with no
 * logic.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class RapidCommentItem
{
  public AsyncImageView image;
  public String text;
  public int type;
  
  public RapidCommentItem()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
