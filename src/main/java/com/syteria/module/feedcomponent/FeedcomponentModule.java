/*
 * Registers the feed component as a module. The constructor builds the UI and service
 * implementations and hands each a reference back to this module. The Module overrides then expose
 * them as the module's UI and service interfaces. The area manager is not built here: it starts
 * null and is filled only through the static setter.
 */
package com.syteria.module.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.Module;
import com.syteria.proxy.feedcomponent.IFeedComponentService;
import unnamed.FeedUiInterface;
import com.syteria.proxy.feedcomponent.ui.IAreaManager;

import mqq.app.MobileQQ;

import unnamed.FeedComponentServiceImpl;
import unnamed.FeedComponentUiImpl;

public class FeedcomponentModule extends Module
{
  private IAreaManager areaManager;
  IFeedComponentService feedService;
  private FeedUiInterface feedUi;

  public FeedcomponentModule()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.feedUi = new FeedComponentUiImpl(this);
    this.feedService = new FeedComponentServiceImpl(this);
  }

  public static IAreaManager getAreaManager(FeedcomponentModule paramFeedcomponentModule)
  {
    return paramFeedcomponentModule.areaManager;
  }

  /**
   * Both accessors are static and act on the instance passed in. The setter returns the manager it
   * stored, so a caller can assign it and use it in one expression.
   */
  public static IAreaManager setAreaManager(FeedcomponentModule paramFeedcomponentModule, IAreaManager paramIAreaManager)
  {
    paramFeedcomponentModule.areaManager = paramIAreaManager;
    return paramIAreaManager;
  }

  public IFeedComponentService getFeedService()
  {
    return this.feedService;
  }

  public FeedUiInterface getFeedUi()
  {
    return this.feedUi;
  }

  @Override
  public String getModuleClassName()
  {
    return null;
  }

  @Override
  public String getName()
  {
    return "FeedcomponentModule";
  }

  @Override
  public Object getServiceInterface()
  {
    return getFeedService();
  }

  @Override
  public Object getUiInterface()
  {
    return getFeedUi();
  }

  @Override
  public int getVersion()
  {
    return 0;
  }
}
