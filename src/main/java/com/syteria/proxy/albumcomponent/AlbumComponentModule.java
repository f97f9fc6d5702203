package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Module;

import mqq.app.MobileQQ;

import unnamed.AlbumComponentServiceImpl;
import unnamed.AlbumLauncherImpl;

/**
 * The album component that AlbumComponentProxy and AlbumComponentModuleProxy load by name: its
 * service side answers album data and list requests, its UI side opens album pages.
 */
public class AlbumComponentModule extends Module
{
  private final AlbumComponentServiceImpl albumService;
  private final AlbumLauncherImpl albumLauncher;

  public AlbumComponentModule()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.albumService = new AlbumComponentServiceImpl(this);
    this.albumLauncher = new AlbumLauncherImpl(this);
  }

  @Override
  public String getModuleClassName()
  {
    return null;
  }

  @Override
  public String getName()
  {
    return "AlbumComponentModule";
  }

  @Override
  public Object getServiceInterface()
  {
    return this.albumService;
  }

  @Override
  public Object getUiInterface()
  {
    return this.albumLauncher;
  }

  @Override
  public int getVersion()
  {
    return 0;
  }
}
