/*
 * Orders friend groups by ascending seqId; for example, seqId 3 against 7 gives -4, so the first
 * group sorts earlier.
 */
package unnamed;

import java.util.Comparator;

class SeqComparator
  implements Comparator<FriendGroup>
{
  public int compare(FriendGroup paramFriendGroup1, FriendGroup paramFriendGroup2)
  {
    return compareSeq(paramFriendGroup1, paramFriendGroup2);
  }

  public int compareSeq(FriendGroup paramFriendGroup1, FriendGroup paramFriendGroup2)
  {
    return paramFriendGroup1.seqId - paramFriendGroup2.seqId;
  }
}
