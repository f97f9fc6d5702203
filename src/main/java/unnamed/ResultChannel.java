/*
 * Request contract: attach a dispatcher, deliver a response, read named params.
 */
package unnamed;

public interface ResultChannel {
   void setCallback(ResultDispatcher dispatcher);

   void deliverResult(NetResponse response);

   Object getParam(String key);
}
