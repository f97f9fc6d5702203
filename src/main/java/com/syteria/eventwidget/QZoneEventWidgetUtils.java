/*
 * Compares widget protocol records field by field. Each method returns true when both arguments
 * are the same reference, including both null, and false when only one is null. The description
 * comparison delegates its position to the location comparison. The video comparison delegates to
 * the URL and spec comparisons, so a mismatch at any nested level makes the outer result false.
 */
package com.syteria.eventwidget;

import MOBILE_QZMALL_PROTOCOL.DescInfo;
import MOBILE_QZMALL_PROTOCOL.LocationInfo;
import MOBILE_QZMALL_PROTOCOL.VideoInfo;
import MOBILE_QZMALL_PROTOCOL.VideoSpec;
import MOBILE_QZMALL_PROTOCOL.VideoUrl;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneEventWidgetUtils
{
  public QZoneEventWidgetUtils()
  {
    // references MobileQQ only when class verification is enabled
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public static boolean isDescInfoEqual(DescInfo first, DescInfo second)
  {
    // The identity check comes first, so two nulls or the same instance count as equal without
    // reading any field.
    if (first == second) {
      return true;
    }
    // Strings go through TextUtils.equals, which treats two nulls as equal. The font size is
    // compared as a number, and locations that are null on both sides also pass through
    // isLocationInfoEqual.
    if ((first != null) && (second != null) && (isLocationInfoEqual(first.stLocationInfo, second.stLocationInfo)) && (TextUtils.equals(first.strFontColor, second.strFontColor)) && (first.uiFontSize == second.uiFontSize) && (TextUtils.equals(first.strDesc, second.strDesc))) {
      return true;
    }
    return false;
  }
  
  public static boolean isLocationInfoEqual(LocationInfo first, LocationInfo second)
  {
    if (first == second) {
      return true;
    }
    // All four edges must match; two boxes that differ only in iBottom are unequal.
    if ((first != null) && (second != null) && (first.iLeft == second.iLeft) && (first.iRight == second.iRight) && (first.iTop == second.iTop) && (first.iBottom == second.iBottom)) {
      return true;
    }
    return false;
  }
  
  public static boolean isVideoInfoEqual(VideoInfo first, VideoInfo second)
  {
    if (first == second) {
      return true;
    }
    if ((first != null) && (second != null) && (isVideoUrlEqual(first.stVideoUrl, second.stVideoUrl)) && (isVideoSpecEqual(first.stVideoSpec, second.stVideoSpec))) {
      return true;
    }
    return false;
  }
  
  public static boolean isVideoSpecEqual(VideoSpec first, VideoSpec second)
  {
    if (first == second) {
      return true;
    }
    // Duration, height, size and width must all match, so clips with the same dimensions but a
    // different uiSize compare as unequal.
    if ((first != null) && (second != null) && (first.uiDuration == second.uiDuration) && (first.uiHeight == second.uiHeight) && (first.uiSize == second.uiSize) && (first.uiWidth == second.uiWidth)) {
      return true;
    }
    return false;
  }
  
  public static boolean isVideoUrlEqual(VideoUrl first, VideoUrl second)
  {
    if (first == second) {
      return true;
    }
    // Content and cover URLs must both match; null strings on both sides count as equal.
    if ((first != null) && (second != null) && (TextUtils.equals(first.strContentUrl, second.strContentUrl)) && (TextUtils.equals(first.strCoverUrl, second.strCoverUrl))) {
      return true;
    }
    return false;
  }
}
