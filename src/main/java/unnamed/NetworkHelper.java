/*
 * Static helpers that build okhttp request bodies: one opens a content URI as a stream, one gzips
 * a string body, and one wraps an InputStream. The first two report failure by returning null
 * instead of throwing, so callers must null-check.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.logging.FLog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Nullable;

public class NetworkHelper
{
  /**
   * Null-tolerant and case-insensitive: "GZIP" gives true and null gives false.
   */
  public static boolean isGzip(@Nullable String paramString)
  {
    return "gzip".equalsIgnoreCase(paramString);
  }
  
  @Nullable
  public static InputStream openContentStream(Context paramContext, String paramString)
  {
    InputStream localInputStream;
    try
    {
      // Any exception from parsing or opening, such as a URI whose provider cannot supply the
      // file, is logged and becomes a null stream.
      Uri localUri = Uri.parse(paramString);
      localInputStream = paramContext.getContentResolver().openInputStream(localUri);
    }
    catch (Exception localException)
    {
      FLog.e("React", "Could not retrieve file for contentUri " + paramString, localException);
      localInputStream = null;
    }
    return localInputStream;
  }
  
  @Nullable
  public static RequestBody gzipBody(MediaType paramMediaType, String paramString)
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    try
    {
      // The gzip stream must be closed before toByteArray so its trailer is written; getBytes uses
      // the platform default charset, which is UTF-8 on Android.
      OutputStream localOutputStream = new GZIPOutputStream(localByteArrayOutputStream);
      localOutputStream.write(paramString.getBytes());
      localOutputStream.close();
    }
    catch (IOException localIOException)
    {
      return null;
    }
    return RequestBody.create(paramMediaType, localByteArrayOutputStream.toByteArray());
  }
  
  /**
   * The returned body reads the stream only when the request is written, so the stream has to stay
   * open until then.
   */
  public static RequestBody streamBody(MediaType paramMediaType, InputStream paramInputStream)
  {
    return new StreamRequestBody(paramMediaType, paramInputStream);
  }
}
