package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.PraiseAvatarsAreaClickInfo;

/**
 * Pairs a like info with the tap on its avatar row. Both fields are public and mutable.
 */
public class LikeHolder
{
  public CellLikeInfo likeInfo;
  public PraiseAvatarsAreaClickInfo helper;

  public LikeHolder(CellLikeInfo likeInfo, PraiseAvatarsAreaClickInfo helper)
  {
    this.likeInfo = likeInfo;
    this.helper = helper;
  }
}
