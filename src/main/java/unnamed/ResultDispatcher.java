/*
 * Routes a response's result to either a service callback or an Android Handler, depending on
 * which factory built the dispatcher. The handler is held weakly, so once it is garbage collected
 * the result is dropped without notice. A dispatcher from create has neither target and delivers
 * nothing.
 */
package unnamed;

import android.os.Handler;

import com.syteria.adapter.feedcomponent.IServiceCallback;

import java.lang.ref.WeakReference;

public class ResultDispatcher {
   WeakReference handlerRef;
   IServiceCallback callback;

   ResultDispatcher() {
   }

   /**
    * Returns null when the dispatcher was built without a handler or after the handler has been
    * collected; peekHandler behaves the same.
    */
   public Handler getHandler() {
      return this.handlerRef != null ? (Handler)this.handlerRef.get() : null;
   }

   public IServiceCallback getCallback() {
      return this.callback;
   }

   public Handler peekHandler() {
      return this.handlerRef != null ? (Handler)this.handlerRef.get() : null;
   }

   public static ResultDispatcher create() {
      return new ResultDispatcher();
   }

   /**
    * Only the callback is set, so dispatch never reaches a handler.
    */
   public static ResultDispatcher ofCallback(IServiceCallback callback) {
      ResultDispatcher dispatcher = new ResultDispatcher();
      dispatcher.callback = callback;
      return dispatcher;
   }

   public static ResultDispatcher ofHandler(Handler handler) {
      ResultDispatcher dispatcher = new ResultDispatcher();
      dispatcher.handlerRef = new WeakReference<>(handler);
      return dispatcher;
   }

   // The callback takes precedence; otherwise the result goes to the handler if it is still alive.
   public void dispatch(NetResponse response) {
      // A null response or a null result is ignored.
      if(response != null && response.getResult() != null) {
         if(this.callback != null) {
            this.callback.onResult(response.getResult());
         } else {
            Handler handler;
            // create and ofCallback leave handlerRef null, so this branch yields no handler.
            if(this.handlerRef == null) {
               handler = null;
            } else {
               handler = (Handler)this.handlerRef.get();
            }

            if(handler != null) {
               response.getResult().sendToHandler(handler);
            }

         }
      }
   }
}
