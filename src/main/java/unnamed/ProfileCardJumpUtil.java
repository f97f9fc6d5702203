/*
 * Opens a user's profile card, mapping the caller's statistics source type onto the source value
 * the profile screen receives.
 */
package unnamed;

import android.content.Context;

import com.tencent.mobileqq.activity.ProfileActivity;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.util.QZLog;

public class ProfileCardJumpUtil
{
  public static final int SOURCE_TYPE_1 = 1;

  public static final int SOURCE_TYPE_2 = 2;

  public static final int SOURCE_TYPE_3 = 3;

  /**
   * Type 1 maps to 0, type 2 to 60, and anything else, including 3, to 61.
   */
  private static int toProfileSource(int sourceForStatistic)
  {
    switch (sourceForStatistic)
    {
    default:
      return 61;
    case 1:
      return 0;
    case 2:
    }
    return 60;
  }

  /**
   * The uin is passed as its decimal string, and a null nickname leaves the default in place. Only
   * Error is caught and logged.
   */
  public static void jumpToProfileCard(Context context, long jumpUin, String nickname, int sourceForStatistic, int function)
  {
    try
    {
      ProfileActivity.AllInOne data = new ProfileActivity.AllInOne("" + jumpUin, toProfileSource(sourceForStatistic));
      if (nickname != null)
        data.nickname = nickname;
      data.profileEntryType = 7;
      ProfileActivity.openProfileCard(BaseApplication.getContext(), data);
    }
    catch (Error e)
    {
      QZLog.e("ProfileCardJumpUtil", "jumpProfileCardFromUserHome fail", e);
    }
  }
}
