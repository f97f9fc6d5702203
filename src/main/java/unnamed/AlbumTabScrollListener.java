package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

/**
 * Scrolling on an album tab's list: animated WebP plays only while the list rests (state 0), and
 * every state change is handed to the tab controller.
 */
public class AlbumTabScrollListener implements AbsListView.OnScrollListener
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public AlbumTabScrollListener(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    ImageEnvImpl.setShouldPlayAnimWebp(paramInt == 0);
    this.controller.onScroll(paramAbsListView, paramInt);
  }
}
