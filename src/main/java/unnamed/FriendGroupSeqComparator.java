/*
 * Orders FriendGroup objects by ascending seqId; compare casts both arguments to FriendGroup, so
 * any other element type throws ClassCastException.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import unnamed.FriendGroup;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class FriendGroupSeqComparator
  implements Comparator
{
  public FriendGroupSeqComparator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareSeqId((FriendGroup)paramObject1, (FriendGroup)paramObject2);
  }

  public int compareSeqId(FriendGroup paramFriendGroup1, FriendGroup paramFriendGroup2)
  {
    // Example: seqIds 3 and 7 give -4, which places the first group earlier.
    return paramFriendGroup1.seqId - paramFriendGroup2.seqId;
  }
}
