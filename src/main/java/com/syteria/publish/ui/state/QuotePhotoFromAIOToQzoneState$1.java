/*
 * Sends an exposure report for quoted photos, built from the album's id and title, the photo list,
 * the first extra argument, and the state's quote source and target.
 */
package com.syteria.publish.ui.state;

import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;

import unnamed.ExposureReporter;
import unnamed.QuotePhotoFromAIOToQzoneState;

public class QuotePhotoFromAIOToQzoneState$1
  implements Runnable
{
  final QuotePhotoFromAIOToQzoneState state;
  final BusinessAlbumInfo albumInfo;
  final ArrayList photoList;
  final Object[] args;

  public QuotePhotoFromAIOToQzoneState$1(QuotePhotoFromAIOToQzoneState paramQuotePhotoFromAIOToQzoneState, BusinessAlbumInfo paramBusinessAlbumInfo, ArrayList paramArrayList, Object[] paramArrayOfObject)
  {
    this.state = paramQuotePhotoFromAIOToQzoneState;
    this.albumInfo = paramBusinessAlbumInfo;
    this.photoList = paramArrayList;
    this.args = paramArrayOfObject;
  }
  
  @Override
  public void run()
  {
    // args must be non-null and hold at least one element that is a String or null; otherwise the
    // index or the cast throws.
    ExposureReporter.getInstance().send(this.albumInfo.mAlbumId, this.albumInfo.mTitle, this.photoList, (String)this.args[0], QuotePhotoFromAIOToQzoneState.getQuoteSource(this.state), QuotePhotoFromAIOToQzoneState.getQuoteTarget(this.state));
  }
}
