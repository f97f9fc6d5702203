/*
 * Orders QzoneFeedElement objects by ascending view type. It compares with branches rather than
 * subtraction, so extreme view-type values cannot overflow the result.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedElementContainer;
import com.syteria.detail2.ui.QzoneFeedElement;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class FeedElementComparator
  implements Comparator
{
  final FeedElementContainer container;
  
  public FeedElementComparator(FeedElementContainer container)
  {
    this.container = container;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // The raw Comparator casts each argument, so a non-QzoneFeedElement throws ClassCastException.
    return compareElements((QzoneFeedElement)paramObject1, (QzoneFeedElement)paramObject2);
  }
  
  public int compareElements(QzoneFeedElement paramQzoneFeedElement1, QzoneFeedElement paramQzoneFeedElement2)
  {
    // A null on either side compares as equal to anything.
    if ((paramQzoneFeedElement1 == null) || (paramQzoneFeedElement2 == null)) {
      return 0;
    }
    int i = paramQzoneFeedElement1.getViewType();
    int j = paramQzoneFeedElement2.getViewType();
    if (i > j) {
      return 1;
    }
    if (i < j) {
      return -1;
    }
    return 0;
  }
}
