/*
 * Keeps one process-wide AlbumEnvPhotoListSection in a static slot. setInstance must run before
 * getInstance, which throws a RuntimeException while the slot is empty.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class AlbumEnvPhotoListSection
{
  /**
   * The same value is seen by every caller. setInstance overwrites it without checks, and storing
   * null makes getInstance throw again.
   */
  private static AlbumEnvPhotoListSection instance;

  public AlbumEnvPhotoListSection()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public static AlbumEnvPhotoListSection getInstance()
  {
    if (instance == null)
      throw new RuntimeException("AlbumEnvPhotoListSection not init");
    return instance;
  }

  public static void setInstance(AlbumEnvPhotoListSection paramAlbumEnvPhotoListSection)
  {
    instance = paramAlbumEnvPhotoListSection;
  }
}
