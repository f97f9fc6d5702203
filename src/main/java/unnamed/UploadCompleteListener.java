/*
 * On an upload result, forwards the result string to the FeedStateManager singleton. Along with it
 * go the captured uin, source and start and end times, plus the controller's handler.
 */
package unnamed;

class UploadCompleteListener
  implements ResultCallback
{
  final DataFactory controller;
  final long uin;
  final String source;
  final long startTime;
  final long endTime;

  UploadCompleteListener(DataFactory paramDataFactory, long paramLong1, String paramString, long paramLong2, long paramLong3)
  {
    this.controller = paramDataFactory;
    this.uin = paramLong1;
    this.source = paramString;
    this.startTime = paramLong2;
    this.endTime = paramLong3;
  }

  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    // The boolean argument is not passed on, so the manager receives the same call whether it is
    // true or false.
    FeedStateManager.getInstance().onUploadComplete(this.uin, paramString, this.source, this.startTime, this.endTime, this.controller.getHandler());
  }
}
