/*
 * Bridges a remote Callback to an Android Handler. Each result becomes the obj of a message
 * obtained from the handler and is sent to it, so it is processed on that handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.preview.service.PictureService;

import cooperation.qzone.remote.Callback;

public class HandlerResultCallback implements Callback
{
    final PictureService service;
    final Handler handler;

    public HandlerResultCallback(PictureService pictureService, Handler resultHandler)
    {
        this.service = pictureService;
        this.handler = resultHandler;
    }

    @Override
    public void onResult(Object result)
    {
        // With no handler, the result is dropped silently.
        if (this.handler != null)
        {
            // The message keeps the default what of 0, so receivers can only tell results apart by
            // obj.
            Message message = this.handler.obtainMessage();
            message.obj = result;
            this.handler.sendMessage(message);
        }
    }
}
