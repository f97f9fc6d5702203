package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.widget.AsyncRichTextView;

public class RichTextImageListener implements ImageLoader.ImageLoadListener {
   final AsyncRichTextView richTextView;
   public RichTextImageListener(AsyncRichTextView richTextView) {
      this.richTextView = richTextView;
   }

   @Override
   public void onImageProgress(String url, float progress, ImageLoader.Options options) {
      // No operation
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
      // Check if the tag is a CharSequence and matches the current text
      Object currentText;
      // Null options means there is no tag, so nothing is scheduled.
      if (options == null) {
         currentText = null;
      } else {
         currentText = options.tag;
      }
      if (currentText != null && currentText instanceof CharSequence) {
         CharSequence text = (CharSequence) currentText;
         // Only a load tagged with the view's current text schedules a refresh, so loads for text
         // replaced meanwhile are ignored. Clearing message 1 first merges several loads into one
         // refresh, 700 ms after the last.
         if (text.equals(richTextView.currentText)) {
            // Remove any pending messages and send a new one with a delay
            richTextView.handler.removeMessages(1);
            richTextView.handler.sendMessageDelayed(richTextView.handler.obtainMessage(1, text), 700L);
         }
      }
   }

   @Override
   public void onImageFailed(String url, ImageLoader.Options options) {
      // No operation
   }

   @Override
   public void onImageCanceled(String url, ImageLoader.Options options) {
      // No operation
   }
}
