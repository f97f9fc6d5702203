/*
 * Callback surface for a feed cell's display areas. Every method returns void, so an implementer
 * reacts to calls rather than handing values back. Labels are addressed by a pair of strings, and
 * some variants add a boolean flag, a third string or a CellTheme. The methods for cell parts take
 * that part's model object together with booleans and a string.
 */
package com.syteria.proxy.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public abstract interface IAreaManager
{
  public abstract void clearLabel(String paramString1, String paramString2);
  
  public abstract void hideFlaggedLabel(String paramString1, String paramString2, boolean paramBoolean);
  
  public abstract void hideLabel(String paramString1, String paramString2);
  
  /**
   * Has the same parameter list as showLeftThumb, so the show and hide calls can be made with
   * identical arguments.
   */
  public abstract void hideLeftThumb(CellLeftThumb paramCellLeftThumb, boolean paramBoolean1, String paramString, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract void removeLabel(String paramString1, String paramString2);
  
  public abstract void showComment(Comment paramComment, int paramInt, String paramString);
  
  public abstract void showFlaggedLabel(String paramString1, String paramString2, boolean paramBoolean);
  
  public abstract void showLabel(String paramString1, String paramString2);
  
  public abstract void showLabelWithExtra(String paramString1, String paramString2, String paramString3);
  
  public abstract void showLeftThumb(CellLeftThumb paramCellLeftThumb, boolean paramBoolean1, String paramString, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract void showPicture(CellPictureInfo paramCellPictureInfo, boolean paramBoolean1, String paramString, boolean paramBoolean2);
  
  /**
   * Takes the parent Comment as well as the Reply, and two ints where showComment takes one.
   */
  public abstract void showReply(Comment paramComment, Reply paramReply, int paramInt1, int paramInt2, String paramString);
  
  public abstract void showStatus(String paramString1, boolean paramBoolean1, String paramString2, boolean paramBoolean2);
  
  /**
   * Its parameters match showStatus with one extra boolean at the end.
   */
  public abstract void showStatusFlags(String paramString1, boolean paramBoolean1, String paramString2, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract void showSummary(CellSummary paramCellSummary, boolean paramBoolean1, String paramString, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract void showThemedLabel(String paramString1, String paramString2, boolean paramBoolean, CellTheme paramCellTheme);
  
  public abstract void showTitle(CellTitleInfo paramCellTitleInfo, boolean paramBoolean1, String paramString, boolean paramBoolean2);
}
