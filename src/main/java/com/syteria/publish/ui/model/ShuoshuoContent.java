/*
 * Holds the editable state of one post being published: text, title, summary, pictures, video,
 * location, tags, mentions, several maps of extra values and a set of flag bits. Each member is a
 * plain getter or setter over its own field, so nothing is validated, copied or derived, and
 * setters can be called in any order. The only combined state is the int flags, which three
 * setters edit one bit at a time while getFlags returns the whole value. Fields left unset read as
 * null, zero or false.
 */
package com.syteria.publish.ui.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;

import cooperation.qzone.LbsDataV2;

import java.util.HashMap;
import java.util.List;

import mqq.app.MobileQQ;

public class ShuoshuoContent
{
  private long time;
  /**
   * Bit values 1, 2 and 4 are toggled by setFlagOne, setFlagTwo and setFlagFour, and every other
   * bit is left as it is.
   */
  private int flags;
  private int type;
  /**
   * The lists and maps are raw types, so no element type is checked when they are set.
   */
  private List tagList;
  private List mentions;
  private HashMap tagMap;
  private HashMap extraMap;
  private List pictures;
  private String summary;
  private String text;
  private String title;
  /**
   * poiInfo and selectedPoi are stored independently, and setting one does not change the other.
   */
  private LbsDataV2.PoiInfo poiInfo;
  private LbsDataV2.PoiInfo selectedPoi;
  private PublishEventTag eventTag;
  private HashMap props;
  private ShuoshuoVideoInfo videoInfo;
  private boolean sync;
  private int position;
  private HashMap options;

  public ShuoshuoContent()
  {
    // Referencing MobileQQ here affects class verification when the hack is enabled
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this object.
   */
  public List getPictures()
  {
    return this.pictures;
  }

  public void setPictures(List pictures) {
    this.pictures = pictures;
  }

  public LbsDataV2.PoiInfo getPoiInfo() {
    return this.poiInfo;
  }

  public void setPoiInfo(LbsDataV2.PoiInfo poiInfo) {
    this.poiInfo = poiInfo;
  }

  public HashMap getExtraMap() {
    return this.extraMap;
  }

  public void setExtraMap(HashMap extraMap) {
    this.extraMap = extraMap;
  }

  public boolean isSync() {
    return this.sync;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public LbsDataV2.PoiInfo getSelectedPoi() {
    return this.selectedPoi;
  }

  public void setSelectedPoi(LbsDataV2.PoiInfo selectedPoi) {
    this.selectedPoi = selectedPoi;
  }

  public int getType() {
    return this.type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public List getTagList() {
    return this.tagList;
  }

  public void setTagList(List tagList) {
    this.tagList = tagList;
  }

  public List getMentions() {
    return this.mentions;
  }

  public void setMentions(List mentions) {
    this.mentions = mentions;
  }

  public HashMap getTagMap() {
    return this.tagMap;
  }

  public void setTagMap(HashMap tagMap) {
    this.tagMap = tagMap;
  }

  public ShuoshuoVideoInfo getVideoInfo() {
    return this.videoInfo;
  }

  public void setVideoInfo(ShuoshuoVideoInfo videoInfo) {
    this.videoInfo = videoInfo;
  }

  /**
   * Enabling ORs in 1; disabling ANDs with -2, which keeps every bit except bit 0, so flags 7
   * becomes 6.
   */
  public void setFlagOne(boolean enabled)
  {
    if (enabled)
      this.flags |= 1;
    else
      this.flags &= -2;
  }

  /**
   * -5 masks out only the 4 bit, so flags 7 becomes 3 when disabled.
   */
  public void setFlagFour(boolean enabled)
  {
    if (enabled)
      this.flags |= 4;
    else
      this.flags &= -5;
  }

  /**
   * -3 masks out only the 2 bit, so flags 7 becomes 5 when disabled, and enabling an already set
   * bit leaves flags unchanged.
   */
  public void setFlagTwo(boolean enabled)
  {
    if (enabled)
      this.flags |= 2;
    else
      this.flags &= -3;
  }

  public int getFlags()
  {
    return this.flags;
  }

  public String getSummary()
  {
    return this.summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public long getTime() {
    return this.time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public int getPosition() {
    return this.position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setEventTag(PublishEventTag eventTag) {
    this.eventTag = eventTag;
  }

  public PublishEventTag getEventTag() {
    return this.eventTag;
  }

  public void setProps(HashMap props) {
    this.props = props;
  }

  public HashMap getProps() {
    return this.props;
  }

  public HashMap getOptions() {
    return this.options;
  }

  /**
   * Replaces the whole map reference; entries from a previous map are not merged in.
   */
  public void setOptions(HashMap options) {
    this.options = options;
  }
}
