/*
 * Runnable that makes sure the logged-in user's friend list is loaded. If the friend service holds
 * no list for that user id, it requests a refresh, passing null as the second argument; an
 * existing list is left as is.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;

import mqq.app.MobileQQ;

public class FriendServiceInitTask
  implements Runnable
{
  final AlbumEnvCommonImpl env;

  public FriendServiceInitTask(AlbumEnvCommonImpl env)
  {
    this.env = env;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (QzoneFriendService.getInstance().getFriendList(LoginData.getInstance().getUin()) == null)
      QzoneFriendService.getInstance().refreshFriendList(LoginData.getInstance().getUin(), null);
  }
}
