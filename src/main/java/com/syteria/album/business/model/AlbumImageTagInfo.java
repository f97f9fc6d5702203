package com.syteria.album.business.model;

import NS_MOBILE_FEEDS.stPhotoTag;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * A tag placed on a cached album photo: its text and where on the photo it points, as fractions of
 * the photo's width and height.
 */
public class AlbumImageTagInfo implements SmartParcelable {
  @NeedParcel
  public String tagId;
  @NeedParcel
  public int type;
  @NeedParcel
  public String content;
  @NeedParcel
  public int direction;
  @NeedParcel
  public float xScale;
  @NeedParcel
  public float yScale;
  @NeedParcel
  public String poiTagStreet;

  public AlbumImageTagInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * The server's tags of a photo; null entries are skipped, and no tags give an empty list.
   */
  public static ArrayList<AlbumImageTagInfo> createListFrom(ArrayList<stPhotoTag> photoTags)
  {
    ArrayList<AlbumImageTagInfo> result = new ArrayList<AlbumImageTagInfo>();
    if (photoTags != null)
    {
      for (stPhotoTag tag : photoTags)
      {
        if (tag == null)
          continue;
        AlbumImageTagInfo info = new AlbumImageTagInfo();
        info.content = tag.content;
        info.direction = tag.direction;
        info.xScale = tag.x_scale;
        info.yScale = tag.y_scale;
        result.add(info);
      }
    }
    return result;
  }
}
