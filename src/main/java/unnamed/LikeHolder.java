package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLikeInfo;

/**
 * Pairs a like info with its helper. Both fields are public and mutable.
 */
public class LikeHolder
{
  public CellLikeInfo likeInfo;
  public ActionHelper helper;

  public LikeHolder(CellLikeInfo likeInfo, ActionHelper helper)
  {
    this.likeInfo = likeInfo;
    this.helper = helper;
  }
}
