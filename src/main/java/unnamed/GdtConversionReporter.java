/*
 * Reports a conversion event by adding the product id, click id, conversion type and current time
 * in seconds as URL parameters, then opening an HTTP connection to that URL. The result is true
 * only when the server answers with status 200. Any exception or other status gives false, and a
 * connection that was opened is disconnected in every case.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

public class GdtConversionReporter {
   private static final String CLICK_ID_KEY = "click_id";
   private static final String CONV_TIME_KEY = "conv_time";
   private static final String CONV_TYPE_KEY = "conv_type";
   private static final String CONV_URL = "https://conversion.example/conv/src/47/conv";
   private static final String PRODUCT_ID_KEY = "product_id";

   public GdtConversionReporter() {
   }

   public static boolean reportConversion(String productId, String clickId, String convType) {
      UrlBuilder urlBuilder = new UrlBuilder("https://conversion.example/conv/src/47/conv");
      urlBuilder.addParam("product_id", productId);
      urlBuilder.addParam("click_id", clickId);
      urlBuilder.addParam("conv_type", convType);
      // Converts milliseconds to whole seconds, so 12345 ms becomes 12.
      urlBuilder.addParam("conv_time", (System.currentTimeMillis() / 1000L) + "");
      return sendConversion(urlBuilder);
   }

   private static boolean sendConversion(UrlBuilder urlBuilder) {
      boolean success;
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection)(new URL(urlBuilder.build())).openConnection();
         connection.setRequestProperty("connection", "Keep-Alive");
         String agent = System.getProperty("http.agent");
         // The user agent wraps the JVM's http.agent property; if that property is null, string
         // concatenation writes "null" inside the brackets.
         connection.setRequestProperty("user-agent", "GDTADNetClient-[" + agent + "]");
         connection.connect();
         if(connection.getResponseCode() == 200) {
            success = true;
            return success;
         }
      } catch (Exception e) {
         return false;
      } finally {
         if(connection != null) {
            connection.disconnect();
         }
      }

      success = false;
      return success;
   }
}
