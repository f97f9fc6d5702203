package com.syteria.proxy.feedcomponent.adapter.text;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

public class UserNameCell extends ColorTextCell
{
  private static final long serialVersionUID = 90745655000732280L;

  public UserNameCell()
  {
    this(3);
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  public UserNameCell(int paramInt)
  {
    this(paramInt, null);
  }

  public UserNameCell(int paramInt, String paramString)
  {
    super(paramInt, paramString);
    applyTextColor(paramInt, paramString);
  }

  private void applyTextColor(int paramInt, String paramString)
  {
    setTextColor(BaseApplicationImpl.getContext().getResources().getColor(2131428025));
  }
}
