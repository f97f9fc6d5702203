/*
 * Formats the participant line of an event tag and shortens text to a pixel width. Both join-text
 * builders put a name prefix in front of the description: the current user appears as "我" when
 * isjoined is 1, at most two nicknames come from users, and a count such as "等5人" or "5人" goes
 * before the description. They return the full text and the length of the part after the names, so
 * a caller can tell the names from the rest. ellipsizeText measures candidates with
 * measureTextWidth and drops characters before a kept tail until the text fits.
 */
package com.syteria.event.ui;

import NS_MOBILE_FEEDS.s_join_list;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.JoinList;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class EventTagHelper
{
  public EventTagHelper()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  // Returns { full text, length of the description part }, or null without a description
  public static Object[] buildJoinText(JoinList paramJoinList)
  {
    Object[] localObject1 = null;
    String prefix = null;
    if (paramJoinList != null)
    {
      String str1 = paramJoinList.desc;
      if (str1 != null)
      {
        // users must be non-null whenever a branch reaches its size check.
        ArrayList localArrayList = paramJoinList.users;
        // When the user has joined, "我" takes one name slot, so at most one nickname from users is
        // added.
        if (paramJoinList.isjoined == 1)
        {
          if (paramJoinList.num == 1)
          {
            prefix = "我";
          }
          else if (paramJoinList.num == 2)
          {
            prefix = "我";
            if (localArrayList.size() > 0)
              prefix = "我、" + ((User)localArrayList.get(0)).nickName;
          }
          else if (paramJoinList.num > 2)
          {
            prefix = "我";
            if (localArrayList.size() > 0)
              prefix = "我、" + ((User)localArrayList.get(0)).nickName;
            str1 = "等" + paramJoinList.num + "人" + str1;
          }
        }
        else if (paramJoinList.num == 1)
        {
          if (localArrayList.size() > 0)
            prefix = ((User)localArrayList.get(0)).nickName;
          else
            str1 = paramJoinList.num + "人" + str1;
        }
        else if (paramJoinList.num == 2)
        {
          // For num 2, a single known user is named without any count; with no users, the text
          // falls back to "2人" plus the description.
          if (localArrayList.size() == 1)
            prefix = ((User)localArrayList.get(0)).nickName;
          else if (localArrayList.size() > 1)
            prefix = ((User)localArrayList.get(0)).nickName + "、" + ((User)localArrayList.get(1)).nickName;
          else
            str1 = paramJoinList.num + "人" + str1;
        }
        else if (paramJoinList.num > 2)
        {
          // For more than two, "等" goes before the count only when a name precedes it; without
          // users, the count stands alone.
          if (localArrayList.size() == 1)
          {
            prefix = ((User)localArrayList.get(0)).nickName;
            str1 = "等" + paramJoinList.num + "人" + str1;
          }
          else if (localArrayList.size() > 1)
          {
            prefix = ((User)localArrayList.get(0)).nickName + "、" + ((User)localArrayList.get(1)).nickName;
            str1 = "等" + paramJoinList.num + "人" + str1;
          }
          else
          {
            str1 = paramJoinList.num + "人" + str1;
          }
        }
        localObject1 = new Object[2];
        localObject1[0] = prefix != null ? prefix + str1 : str1;
        // The returned length counts str1, so any count text belongs to the second part, not to
        // the names.
        localObject1[1] = Integer.valueOf(str1.length());
      }
    }
    return localObject1;
  }

  /**
   * Converts the proto through JoinList.create and returns null when that gives null or the
   * description is null. Otherwise it applies the same rules as buildJoinText.
   */
  public static Object[] buildJoinTextFromProto(s_join_list params_join_list)
  {
    Object[] localObject1 = null;
    String prefix = null;
    JoinList localJoinList = JoinList.create(params_join_list);
    if (localJoinList != null)
    {
      String str = localJoinList.desc;
      if (str != null)
      {
        ArrayList localArrayList = localJoinList.users;
        if (localJoinList.isjoined == 1)
        {
          if (localJoinList.num == 1)
          {
            prefix = "我";
          }
          else if (localJoinList.num == 2)
          {
            prefix = "我";
            if (localArrayList.size() > 0)
              prefix = "我、" + ((User)localArrayList.get(0)).nickName;
          }
          else if (localJoinList.num > 2)
          {
            prefix = "我";
            if (localArrayList.size() > 0)
              prefix = "我、" + ((User)localArrayList.get(0)).nickName;
            str = "等" + localJoinList.num + "人" + str;
          }
        }
        else if (localJoinList.num == 1)
        {
          if (localArrayList.size() > 0)
            prefix = ((User)localArrayList.get(0)).nickName;
          else
            str = localJoinList.num + "人" + str;
        }
        else if (localJoinList.num == 2)
        {
          if (localArrayList.size() == 1)
            prefix = ((User)localArrayList.get(0)).nickName;
          else if (localArrayList.size() > 1)
            prefix = ((User)localArrayList.get(0)).nickName + "、" + ((User)localArrayList.get(1)).nickName;
          else
            str = localJoinList.num + "人" + str;
        }
        else if (localJoinList.num > 2)
        {
          if (localArrayList.size() == 1)
          {
            prefix = ((User)localArrayList.get(0)).nickName;
            str = "等" + localJoinList.num + "人" + str;
          }
          else if (localArrayList.size() > 1)
          {
            prefix = ((User)localArrayList.get(0)).nickName + "、" + ((User)localArrayList.get(1)).nickName;
            str = "等" + localJoinList.num + "人" + str;
          }
          else
          {
            str = localJoinList.num + "人" + str;
          }
        }
        localObject1 = new Object[2];
        localObject1[0] = prefix != null ? prefix + str : str;
        localObject1[1] = Integer.valueOf(str.length());
      }
    }
    return localObject1;
  }

  // Cuts the text so it fits paramInt2 pixels, keeping the last paramInt1 chars after "..."
  public static String ellipsizeText(Paint paramPaint, String paramString, int paramInt1, int paramInt2)
  {
    if ((paramPaint == null) || (TextUtils.isEmpty(paramString)))
      return paramString;
    if (measureTextWidth(paramPaint, paramString) <= paramInt2)
      return paramString;
    if (paramString.length() <= paramInt1 + 1)
      return paramString;
    String str1 = "..." + paramString.substring(paramString.length() - paramInt1, paramString.length());
    String str2 = paramString.substring(0, paramString.length() - paramInt1);
    // i starts at 1 and stays below the head length, so each candidate drops at least one head
    // character and keeps at least one. When no candidate fits, the uncut original is returned.
    int i = 1;
    while (i < str2.length())
    {
      String str3 = str2.substring(0, str2.length() - i) + str1;
      if (measureTextWidth(paramPaint, str3) <= paramInt2)
        return str3;
      i++;
    }
    return paramString;
  }

  /**
   * Width comes from getTextBounds, the tight bounds of the drawn glyphs, and is 0 for a null
   * paint or empty text.
   */
  private static int measureTextWidth(Paint paramPaint, String paramString)
  {
    if ((paramPaint == null) || (TextUtils.isEmpty(paramString)))
      return 0;
    Rect localRect = new Rect();
    paramPaint.getTextBounds(paramString, 0, paramString.length(), localRect);
    localRect.height();
    return localRect.width();
  }
}
