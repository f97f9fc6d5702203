/*
 * A clickable colored text cell for a user's name that also holds the user's numeric id, a
 * super-like value and a separator. Every constructor funnels into the two-argument one, which
 * sets clickability and text color.
 */
package com.syteria.proxy.feedcomponent.text;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

public class UserNameCell extends ColorTextCell
{
  private static final long serialVersionUID = 90745655000732280L;

  private long uin;
  /** The name's "super like" mark value and the separator drawn after the name. */
  public int superLike;
  public String nameSeperate;
  public boolean useSuperFont;

  public UserNameCell()
  {
    // The no-argument form uses type 3 with null text.
    this(3);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public UserNameCell(int paramInt)
  {
    this(paramInt, null);
  }

  public UserNameCell(int paramInt, String paramString)
  {
    super(paramInt, paramString);
    setClickable(true);
    applyTextColor(paramInt, paramString);
  }

  public UserNameCell(int paramInt1, String paramString1, int paramInt2, String paramString2)
  {
    // Chaining first ensures clickability and color are applied before the extra fields are set.
    this(paramInt1, paramString1);
    this.superLike = paramInt2;
    this.nameSeperate = paramString2;
  }

  public void setUin(long paramLong)
  {
    this.uin = paramLong;
  }

  public long getUin()
  {
    return this.uin;
  }

  private void applyTextColor(int paramInt, String paramString)
  {
    // The color comes from the application context's resources, so that context must be available
    // when the cell is constructed. Both arguments are ignored.
    setTextColor(BaseApplicationImpl.getContext().getResources().getColor(2131428025));
  }
}
