/*
 * A GLTextureView that renders a panorama with a PanoramaRenderer built from a PanoramaConfig in
 * setConfig, which also wires an optional touch listener and a gyroscope tracker. Until setConfig
 * has run, onResume and onPause do nothing and applyRenderMode returns early. Gesture and sensor
 * adapters are built around this view at construction, and static getters expose its click
 * listener and renderer to other classes.
 */
package com.syteria.feed.panorama.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.mobileqq.apollo.GLTextureView;

import unnamed.PanoramaClickListener;
import unnamed.PanoramaConfig;
import unnamed.PanoramaGestureAdapter;
import unnamed.PanoramaGestureListener;
import unnamed.PanoramaRenderCallback;
import unnamed.PanoramaRenderer;
import unnamed.PanoramaSensorAdapter;
import unnamed.PanoramaTouchListener;
import unnamed.GyroscopeListener;
import unnamed.GyroscopeTracker;

public class PanoramaView extends GLTextureView
{
  private PanoramaClickListener clickListener;
  private Context context;
  private PanoramaConfig config;
  private PanoramaGestureListener gestureListener = new PanoramaGestureAdapter(this);
  private GyroscopeTracker sensorHelper;
  private GyroscopeListener sensorListener = new PanoramaSensorAdapter(this);
  private PanoramaRenderer renderer;

  public static PanoramaClickListener getClickListener(PanoramaView paramPanoramaView)
  {
    return paramPanoramaView.clickListener;
  }

  public static PanoramaRenderer getRenderer(PanoramaView paramPanoramaView)
  {
    return paramPanoramaView.renderer;
  }

  public PanoramaView(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
  }

  public PanoramaView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
  }

  @Override
  public void onResume()
  {
    // Marks the config active before the GL view resumes; the gyroscope starts only when the
    // config enables sensors.
    if ((this.renderer != null) && (this.config != null))
    {
      this.config.setActive(true);
      super.onResume();
      if ((this.sensorHelper != null) && (this.config.isSensorEnabled()))
        this.sensorHelper.start();
    }
  }

  /**
   * Mode 0 clears the config's continuous-render flag and any other mode sets it, keeping the
   * config in step with the view's render mode.
   */
  public void applyRenderMode(int paramInt)
  {
    if (this.config == null)
      return;
    this.config.setRenderMode(paramInt);
    setRenderMode(paramInt);
    if (paramInt == 0)
      this.config.setContinuousRender(false);
    else
      this.config.setContinuousRender(true);
    if ((this.sensorHelper != null) && (this.config.isSensorEnabled()))
      this.sensorHelper.start();
  }

  @Override
  public void onPause()
  {
    if ((this.renderer != null) && (this.config != null))
    {
      super.onPause();
      if ((this.sensorHelper != null) && (this.config.isSensorEnabled()))
        this.sensorHelper.stop();
    }
  }

  /**
   * Unlike onPause, this needs no config, stops the gyroscope whether or not sensors are enabled,
   * and releases the renderer while keeping the reference.
   */
  public void pauseRendering()
  {
    if (this.renderer != null)
    {
      super.onPause();
      if (this.sensorHelper != null)
        this.sensorHelper.stop();
      if (this.renderer != null)
        this.renderer.release();
    }
  }

  public void rotateBy(float paramFloat1, float paramFloat2)
  {
    if (this.renderer != null)
      this.renderer.rotateView(paramFloat1, paramFloat2);
  }

  /**
   * A null config is ignored and leaves any earlier renderer in place. The GL ES 2 client version
   * is set before the renderer is attached. The tracker is always created but only started where
   * the config enables sensors.
   */
  public void setConfig(PanoramaConfig paramPanoramaConfig, PanoramaRenderCallback paramPanoramaRenderCallback)
  {
    if (paramPanoramaConfig == null)
      return;
    this.config = paramPanoramaConfig;
    setEGLContextClientVersion(2);
    this.renderer = new PanoramaRenderer(paramPanoramaConfig, paramPanoramaRenderCallback);
    setRenderer(this.renderer);
    setRenderMode(paramPanoramaConfig.getRenderMode());
    if (paramPanoramaConfig.isTouchEnabled())
      setOnTouchListener(new PanoramaTouchListener(this, this.context, this.gestureListener, paramPanoramaConfig));
    this.sensorHelper = new GyroscopeTracker(this.context, this.sensorListener);
  }

  public void setOnPanoramaClickListener(PanoramaClickListener paramPanoramaClickListener)
  {
    this.clickListener = paramPanoramaClickListener;
  }

  public String getThreadName()
  {
    return "PanoramaViewThread";
  }
}
