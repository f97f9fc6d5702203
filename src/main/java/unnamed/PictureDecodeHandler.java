/*
 * Checks on a background looper whether a cached picture contains a QR code and posts the verdict
 * back to the viewer's UI handler. A message with what 1 carries a PhotoInfo. The image file is
 * found through ImageLoader's cache, decoded with BitmapFactory, converted to grayscale and passed
 * to QbarNativeImpl.scanImage, which counts as a hit when it returns 1. Each failed scan falls
 * through to further retries: the lower-left quarter, the end squares of very tall or wide images,
 * a copy downsampled toward 250 pixels, and finally a SharpP decode. The result is written to
 * hasQrCode and the PhotoInfo is sent as message 2.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.imageboost.ImgProcessScan;
import com.tencent.qbar.QbarNativeImpl;
import com.tencent.qphone.base.util.QLog;
import com.tencent.sharpP.SharpPUtils;

import cooperation.qzone.model.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import mqq.app.MobileQQ;

public class PictureDecodeHandler extends Handler
{
  /**
   * Viewer that supplies the content resolver through getOutActivity() and the UI handler that
   * receives each result.
   */
  final QzonePictureViewer viewer;

  public PictureDecodeHandler(QzonePictureViewer paramQzonePictureViewer, Looper paramLooper)
  {
    // All scanning runs synchronously on the thread that owns this looper.
    super(paramLooper);
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
    {
      // Stays -1 unless a scan actually runs; any value other than 1 is recorded as hasQrCode
      // false.
      int scanResult = -1;
      PhotoInfo localPhotoInfo = (PhotoInfo)paramMessage.obj;
      // A null payload or a photo already marked true is skipped, and nothing is posted back for
      // either.
      if ((localPhotoInfo == null) || ((localPhotoInfo.hasQrCode != null) && (localPhotoInfo.hasQrCode.booleanValue())))
        break;
      try
      {
        ImageLoader localImageLoader = ImageLoader.getInstance();
        File localFile;
        if (!TextUtils.isEmpty(localPhotoInfo.imageUrl))
          localFile = localImageLoader.findImageFile(localPhotoInfo.imageUrl);
        else
          localFile = null;
        // nothing is reported while the image is not cached yet
        if (localFile == null)
          return;
        // Each decode pass opens a fresh stream from this URI, because a decode consumes the
        // stream it is given.
        Uri localUri = Uri.parse("file://" + localFile.getAbsolutePath());
        ContentResolver localContentResolver = this.viewer.getOutActivity().getContentResolver();
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        // The first pass reads only the dimensions; outWidth and outHeight then drive every later
        // sampling and cropping choice.
        localOptions.inJustDecodeBounds = true;
        InputStream localInputStream = localContentResolver.openInputStream(localUri);
        BitmapFactory.decodeStream(localInputStream, null, localOptions);
        localInputStream.close();
        int outWidth = localOptions.outWidth;
        int outHeight = localOptions.outHeight;
        localOptions.inJustDecodeBounds = false;
        // Keeps the decoded bitmap near one megapixel. For 4000x3000 the product 12,000,000
        // exceeds 1,048,576, its square root is about 3464, divided by 1024 gives 3.38, and the
        // ceiling 4 decodes about 1000x750.
        if (outWidth * outHeight > 1048576)
          localOptions.inSampleSize = ((int)Math.ceil(Math.sqrt(outWidth * outHeight) / 1024.0D));
        else
          localOptions.inSampleSize = 1;
        try
        {
          localInputStream = localContentResolver.openInputStream(localUri);
          Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream, null, localOptions);
          localInputStream.close();
          if (localBitmap != null)
          {
            int width = localBitmap.getWidth();
            int height = localBitmap.getHeight();
            // Holds one ARGB int and one gray byte per pixel; the quarter retry reuses these
            // arrays and fills only a quarter of them.
            int[] pixels = new int[width * height];
            localBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] grayPixels = new byte[width * height];
            ImgProcessScan.convertToGray(pixels, grayPixels, width, height);
            scanResult = QbarNativeImpl.scanImage(grayPixels, width, height, 0);
            if (scanResult != 1)
            {
              // retry on the lower-left quarter of the image
              localBitmap.getPixels(pixels, 0, width / 2, 0, height / 2, width / 2, height / 2);
              // width/2 and height/2 round down, so for an odd height the bottom row is not
              // included in the quarter.
              ImgProcessScan.convertToGray(pixels, grayPixels, width / 2, height / 2);
              scanResult = QbarNativeImpl.scanImage(grayPixels, width / 2, height / 2, 0);
            }
            localBitmap.recycle();
          }
        }
        catch (OutOfMemoryError localOutOfMemoryError)
        {
          // An out-of-memory decode only closes the stream and keeps scanResult, so the later
          // passes still try smaller or partial images.
          localInputStream.close();
        }
        if (scanResult != 1)
        {
          // Example: 500x1500 qualifies because 1000 <= 1500 and 500 < 1024, and the 500x500
          // squares at y 0 and y 1000 are scanned.
          if ((outWidth * 2 <= outHeight) && (outWidth < 1024))
          {
            // tall image: scan the top and the bottom square
            try
            {
              localInputStream = localContentResolver.openInputStream(localUri);
              // Decoded without options at full size, so the bounds from the first pass match this
              // bitmap and can index it directly.
              Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream);
              localInputStream.close();
              if (localBitmap != null)
              {
                int[] pixels = new int[outWidth * outWidth];
                localBitmap.getPixels(pixels, 0, outWidth, 0, 0, outWidth, outWidth);
                byte[] grayPixels = new byte[outWidth * outWidth];
                ImgProcessScan.convertToGray(pixels, grayPixels, outWidth, outWidth);
                scanResult = QbarNativeImpl.scanImage(grayPixels, outWidth, outWidth, 0);
                if (scanResult != 1)
                {
                  localBitmap.getPixels(pixels, 0, outWidth, 0, outHeight - outWidth, outWidth, outWidth);
                  ImgProcessScan.convertToGray(pixels, grayPixels, outWidth, outWidth);
                  scanResult = QbarNativeImpl.scanImage(grayPixels, outWidth, outWidth, 0);
                }
                localBitmap.recycle();
              }
            }
            catch (OutOfMemoryError localOutOfMemoryError)
            {
              localInputStream.close();
            }
          }
          else if ((outWidth >= outHeight * 2) && (outHeight < 1024))
          {
            // wide image: scan the left and the right square
            try
            {
              localInputStream = localContentResolver.openInputStream(localUri);
              Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream);
              localInputStream.close();
              if (localBitmap != null)
              {
                int[] pixels = new int[outHeight * outHeight];
                localBitmap.getPixels(pixels, 0, outHeight, 0, 0, outHeight, outHeight);
                byte[] grayPixels = new byte[outHeight * outHeight];
                ImgProcessScan.convertToGray(pixels, grayPixels, outHeight, outHeight);
                scanResult = QbarNativeImpl.scanImage(grayPixels, outHeight, outHeight, 0);
                if (scanResult != 1)
                {
                  // The right square starts at outWidth - outHeight; for 1600x400 it covers x 1200
                  // to 1599.
                  localBitmap.getPixels(pixels, 0, outHeight, outWidth - outHeight, 0, outHeight, outHeight);
                  ImgProcessScan.convertToGray(pixels, grayPixels, outHeight, outHeight);
                  scanResult = QbarNativeImpl.scanImage(grayPixels, outHeight, outHeight, 0);
                }
                localBitmap.recycle();
              }
            }
            catch (OutOfMemoryError localOutOfMemoryError)
            {
              localInputStream.close();
            }
          }
        }
        if (scanResult != 1)
        {
          // Example: 3000x2000 gives minSide 2000 and inSampleSize ceil(8.0) = 8, so about 375x250
          // is decoded; a short side of 250 or less skips this pass.
          int minSide = Math.min(outWidth, outHeight);
          if (minSide > 250)
          {
            // retry on a strongly downsampled copy
            localOptions.inSampleSize = ((int)Math.ceil(minSide / 250.0D));
            try
            {
              localInputStream = localContentResolver.openInputStream(localUri);
              Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream, null, localOptions);
              localInputStream.close();
              if (localBitmap != null)
              {
                int width = localBitmap.getWidth();
                int height = localBitmap.getHeight();
                int[] pixels = new int[width * height];
                localBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // The bitmap is recycled as soon as its pixels are copied, before gray conversion,
                // so it is not held during the scan.
                localBitmap.recycle();
                byte[] grayPixels = new byte[width * height];
                ImgProcessScan.convertToGray(pixels, grayPixels, width, height);
                scanResult = QbarNativeImpl.scanImage(grayPixels, width, height, 0);
              }
            }
            catch (OutOfMemoryError localOutOfMemoryError)
            {
              localInputStream.close();
            }
          }
        }
        // Only files that SharpPUtils recognises get this last decode; any Throwable here is
        // logged and leaves scanResult unchanged.
        if ((scanResult != 1) && (SharpPUtils.isSharpP(localFile)))
        {
          try
          {
            Bitmap localBitmap = SharpPUtils.decodeSharpPFile(localFile.getAbsolutePath());
            if (localBitmap != null)
            {
              int width = localBitmap.getWidth();
              int height = localBitmap.getHeight();
              int[] pixels = new int[width * height];
              localBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
              localBitmap.recycle();
              byte[] grayPixels = new byte[width * height];
              ImgProcessScan.convertToGray(pixels, grayPixels, width, height);
              scanResult = QbarNativeImpl.scanImage(grayPixels, width, height, 0);
            }
          }
          catch (Throwable localThrowable)
          {
            QZLog.e("BasePictureViewer", "catch an exception:", localThrowable);
          }
        }
      }
      catch (IOException localIOException)
      {
        // An IO, runtime or link failure ends the passes early but still falls through to record a
        // negative result and notify the viewer.
        if (QLog.isColorLevel())
          QLog.w("BasePictureViewer", 2, localIOException.toString());
      }
      catch (RuntimeException localRuntimeException)
      {
        if (QLog.isColorLevel())
          QLog.w("BasePictureViewer", 2, localRuntimeException.toString());
      }
      catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
      {
        if (QLog.isColorLevel())
          QLog.w("BasePictureViewer", 2, localUnsatisfiedLinkError.toString());
      }
      // Only a true value is skipped at the top, so a photo marked false can be scanned again by a
      // later message.
      if (scanResult == 1)
        localPhotoInfo.hasQrCode = true;
      else
        localPhotoInfo.hasQrCode = false;
      // Message 2 hands the updated PhotoInfo to the viewer's UI handler.
      this.viewer.getUiHandler().obtainMessage(2, localPhotoInfo).sendToTarget();
      break;
    }
    // Any other message code is ignored.
    default:
      break;
    }
  }
}
