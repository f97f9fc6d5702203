/*
 * Installs one concrete implementation into each of four album environment holders through their
 * static setInstance methods. The class only exists to host initEnvironments; its constructor does
 * no setup. The album code elsewhere reads these holders, so this runs before they are used.
 */
package com.syteria.album;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSectionImp;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategoryImpl;

import mqq.app.MobileQQ;

public class AlbumEnvInitializer
{
  public AlbumEnvInitializer()
  {
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Each call creates fresh implementation objects and hands them to the holders in this fixed
   * order.
   */
  public static void initEnvironments()
  {
    AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
    AlbumEnvEntryPageSection.setInstance(new AlbumEnvEntryPageSectionImp());
    // The photo-list section holder receives an AlbumEnv instance rather than a class named after
    // the section.
    AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
    AlbumPhotoCategory.setInstance(new AlbumPhotoCategoryImpl());
  }
}
