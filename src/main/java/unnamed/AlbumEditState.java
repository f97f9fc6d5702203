/*
 * Holds the album data being edited, plus a separate name and title, and saves the prior value of
 * each field an edit overwrites so that the change can be undone. The rights, white list, question
 * and answer setters act only when album data is present. Each of them saves the current value
 * before it writes the new one. After a request, resetEdits accepts the change by dropping the
 * saved values, while restoreEdits writes them back. Replacing the album data also discards any
 * saved values.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.ArrayList;

class AlbumEditState
{
  // Previous values, kept so that a failed edit can be rolled back
  private int oldRights;
  private AlbumCacheData albumData;
  private String albumName;
  /**
   * Holds the list object that album_white_list referred to before setWhiteList swapped it. It may
   * be null, which is why whiteListSaved exists alongside it.
   */
  private ArrayList oldWhiteList;
  private String albumTitle;
  private String oldQuestion;
  private String oldAnswer;
  /**
   * These flags tell restoreEdits which fields were captured, because null is a valid previous
   * value and cannot mark "not saved".
   */
  private boolean whiteListSaved;
  private boolean questionSaved;
  private boolean answerSaved;
  
  public boolean hasAlbumData()
  {
    // An album with an empty id counts as no data at all.
    return (this.albumData != null) && (!TextUtils.isEmpty(this.albumData.albumid));
  }
  
  public boolean isSameAlbum(AlbumCacheData paramAlbumCacheData)
  {
    // True only when both objects exist, both ids are non-empty and the ids are equal, so two
    // albums with empty ids never match.
    return ((this.albumData != null) && (paramAlbumCacheData != null) && (!TextUtils.isEmpty(this.albumData.albumid)) && (!TextUtils.isEmpty(paramAlbumCacheData.albumid))) && (this.albumData.albumid.equals(paramAlbumCacheData.albumid));
  }
  
  public AlbumCacheData getAlbumData()
  {
    return this.albumData;
  }
  
  public void setAlbumData(AlbumCacheData paramAlbumCacheData)
  {
    replaceAlbumData(paramAlbumCacheData, true);
  }
  
  public void replaceAlbumData(AlbumCacheData paramAlbumCacheData, boolean paramBoolean)
  {
    // A false flag keeps the name and title. Either way the saved old values are dropped, so a
    // following restoreEdits does nothing until new edits are made.
    clearState(paramBoolean);
    this.albumData = paramAlbumCacheData;
  }
  
  public void setAlbumName(String paramString)
  {
    this.albumName = paramString;
  }
  
  public void setAlbumTitle(String paramString)
  {
    this.albumTitle = paramString;
  }
  
  public void setAlbumRights(int paramInt)
  {
    // There is no saved flag for rights: restoreEdits treats an oldRights of -1 as nothing saved.
    if (this.albumData != null)
    {
      this.oldRights = this.albumData.albumrights;
      this.albumData.albumrights = paramInt;
    }
  }
  
  public void clearWhiteList()
  {
    if ((this.albumData != null) && (this.albumData.album_white_list != null)) {
      this.albumData.album_white_list.clear();
    }
    if (this.oldWhiteList != null) {
      this.oldWhiteList.clear();
    }
  }
  
  public void setWhiteList(ArrayList paramArrayList)
  {
    if (this.albumData != null)
    {
      this.oldWhiteList = this.albumData.album_white_list;
      this.whiteListSaved = true;
      this.albumData.album_white_list = paramArrayList;
    }
  }
  
  public void setQuestion(String paramString)
  {
    if (this.albumData != null)
    {
      // A second call before a reset or restore overwrites the saved value, so a restore goes back
      // only to the value before the latest call.
      this.oldQuestion = this.albumData.albumquestion;
      this.questionSaved = true;
      this.albumData.albumquestion = paramString;
    }
  }
  
  public void setAnswer(String paramString)
  {
    if (this.albumData != null)
    {
      this.oldAnswer = this.albumData.albumanswer;
      this.answerSaved = true;
      this.albumData.albumanswer = paramString;
    }
  }
  
  public String getAlbumTitle()
  {
    return this.albumTitle;
  }
  
  /**
   * Leaves the album data as edited and forgets the saved values, so a later restoreEdits changes
   * nothing.
   */
  public void resetEdits()
  {
    this.oldAnswer = null;
    this.oldQuestion = null;
    this.oldWhiteList = null;
    this.oldRights = -1;
    this.whiteListSaved = false;
    this.questionSaved = false;
    this.answerSaved = false;
  }
  
  public void restoreEdits()
  {
    // Writes back each value that was saved. With no album data nothing changes.
    if (this.albumData != null)
    {
      if (this.answerSaved) {
        this.albumData.albumanswer = this.oldAnswer;
      }
      if (this.questionSaved) {
        this.albumData.albumquestion = this.oldQuestion;
      }
      if (this.oldRights != -1) {
        this.albumData.albumrights = this.oldRights;
      }
      if (this.whiteListSaved) {
        this.albumData.album_white_list = this.oldWhiteList;
      }
    }
  }
  
  private void clearState(boolean paramBoolean)
  {
    // A true flag also drops name and title. The album data and every saved value are cleared in
    // both cases.
    if (paramBoolean)
    {
      this.albumName = null;
      this.albumTitle = null;
    }
    this.albumData = null;
    this.oldRights = -1;
    this.oldWhiteList = null;
    this.oldQuestion = null;
    this.oldAnswer = null;
    this.whiteListSaved = false;
    this.questionSaved = false;
    this.answerSaved = false;
  }
}
