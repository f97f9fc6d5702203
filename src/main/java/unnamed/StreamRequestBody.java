/*
 * A request body that copies an InputStream into the okhttp sink when the request is written. The
 * stream is closed afterwards whether or not the copy succeeds.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.internal.Util;

import java.io.IOException;
import java.io.InputStream;

import mqq.app.MobileQQ;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

final class StreamRequestBody
  extends RequestBody
{
  final MediaType mediaType;
  final InputStream stream;
  
  StreamRequestBody(MediaType paramMediaType, InputStream paramInputStream)
  {
    this.mediaType = paramMediaType;
    this.stream = paramInputStream;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public long contentLength()
  {
    try
    {
      // The length comes from available(), the number of bytes readable without blocking at that
      // moment, or is 0 if that call throws.
      return this.stream.available();
    }
    catch (IOException localIOException) {}
    return 0L;
  }
  
  public MediaType contentType()
  {
    return this.mediaType;
  }
  
  public void writeTo(BufferedSink paramBufferedSink)
    throws IOException
  {
    Source localSource = null;
    try
    {
      localSource = Okio.source(this.stream);
      paramBufferedSink.writeAll(localSource);
    }
    finally
    {
      // Closing the okio source also closes the wrapped stream, so this body can be written only
      // once.
      Util.closeQuietly(localSource);
    }
  }
}
