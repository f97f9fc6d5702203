package com.syteria.publish.ui.state;

import cooperation.qzone.model.BusinessAlbumInfo;

import java.util.ArrayList;

import unnamed.ExposureReporter;
import unnamed.QuotePhotoFromAIOToQzoneState;

public class QuotePhotoFromAIOToQzoneState$1
  implements Runnable
{
  final QuotePhotoFromAIOToQzoneState this$0;
  final BusinessAlbumInfo val$albumInfo;
  final ArrayList val$photoList;
  final Object[] val$args;

  public QuotePhotoFromAIOToQzoneState$1(QuotePhotoFromAIOToQzoneState paramQuotePhotoFromAIOToQzoneState, BusinessAlbumInfo paramBusinessAlbumInfo, ArrayList paramArrayList, Object[] paramArrayOfObject)
  {
    this.this$0 = paramQuotePhotoFromAIOToQzoneState;
    this.val$albumInfo = paramBusinessAlbumInfo;
    this.val$photoList = paramArrayList;
    this.val$args = paramArrayOfObject;
  }
  
  @Override
  public void run()
  {
    // args is indexed without checks, so it must be non-null and hold a String at index 0.
    // albumInfo must also be non-null.
    ExposureReporter.getInstance().send(this.val$albumInfo.mAlbumId, this.val$albumInfo.mTitle, this.val$photoList, (String)this.val$args[0], QuotePhotoFromAIOToQzoneState.getQuoteSource(this.this$0), QuotePhotoFromAIOToQzoneState.getQuoteTarget(this.this$0));
  }
}
