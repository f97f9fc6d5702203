/*
 * Base class for an upload mode bound to the upload activity. Subclasses must supply onBegin,
 * upload and a type name. They may override the lifecycle hooks, resource ids and flags whose
 * defaults are given here.
 */
package unnamed;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.List;
import java.util.Map;

public abstract class UploadModeHandler
{
  protected String title;
  protected UploadPhotoActivity activity;
  
  public UploadModeHandler(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  /**
   * These lifecycle hooks do nothing unless a subclass overrides them.
   */
  public void onFinish() {}
  
  public void onReset() {}
  
  public void onStop() {}
  
  public void onDestroy() {}
  
  public void onPrepare() {}
  
  public abstract void onBegin();
  
  /**
   * Does nothing unless overridden, unlike upload, which every concrete subclass must implement.
   */
  public void uploadWithTitle(String paramString, List paramList, BusinessAlbumInfo paramBusinessAlbumInfo, LbsDataV2.PoiInfo paramPoiInfo, QZonePreUploadInfo paramQZonePreUploadInfo, Map paramMap, Object... paramVarArgs) {}
  
  public abstract void upload(List paramList, BusinessAlbumInfo paramBusinessAlbumInfo, int paramInt, LbsDataV2.PoiInfo paramPoiInfo, QZonePreUploadInfo paramQZonePreUploadInfo, Map paramMap, Object... paramVarArgs);
  
  public abstract String getTypeName();
  
  /**
   * These are the default resource ids for the title, layout and menu, and subclasses can return
   * their own.
   */
  public int getTitleId()
  {
    return 2131494775;
  }
  
  public int getLayoutId()
  {
    return 2131494804;
  }
  
  public int getMenuId()
  {
    return 2131494802;
  }
  
  /**
   * By default every capability flag is true, while isOffline and isDraft are false.
   */
  public boolean canUpload()
  {
    return true;
  }
  
  public boolean isEnabled()
  {
    return true;
  }
  
  public boolean isSelectable()
  {
    return true;
  }
  
  public boolean needsPoi()
  {
    return true;
  }
  
  public boolean isNetworkRequired()
  {
    return true;
  }
  
  public boolean isAvailable()
  {
    return true;
  }
  
  public boolean isOffline()
  {
    return false;
  }
  
  public boolean canShowTip()
  {
    return true;
  }
  
  public boolean isCancelable()
  {
    return true;
  }
  
  public boolean isDraft()
  {
    return false;
  }
  
  /**
   * The title is only stored here, and subclasses read it through the protected field.
   */
  public void setTitle(String paramString)
  {
    this.title = paramString;
  }
}
