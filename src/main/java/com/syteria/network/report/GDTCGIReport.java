/*
 * Sends an ad conversion event as a query-string request to a fixed tracking endpoint and returns
 * whether the server answered HTTP 200. reportConversion assembles the parameters with UrlBuilder,
 * and sendConversionRequest opens an HttpURLConnection that blocks the calling thread until the
 * response code arrives.
 */
package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.net.HttpURLConnection;
import java.net.URL;

import mqq.app.MobileQQ;

import unnamed.UrlBuilder;

public class GDTCGIReport
{
  public GDTCGIReport() {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static boolean reportConversion(String appid, String clickId, String convType)
  {
    UrlBuilder req = new UrlBuilder("http://adtrack.example/conv/src/" + 47 + "/conv");
    req.addParam("product_id", appid);
    req.addParam("click_id", clickId);
    req.addParam("conv_type", convType);
    // Unix time in whole seconds, truncated: 1234567 ms becomes "1234".
    req.addParam("conv_time", "" + System.currentTimeMillis() / 1000L);
    return sendConversionRequest(req);
  }

  private static boolean sendConversionRequest(UrlBuilder req) {
    boolean result = false;
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection)new URL(req.build()).openConnection();
      connection.setRequestProperty("connection", "Keep-Alive");

      connection.setRequestProperty("user-agent", "GDTADNetClient-[" + System.getProperty("http.agent") + "]");

      connection.connect();

      // Any other status, and any exception such as a malformed URL or an I/O failure, leaves
      // result false without logging.
      if (200 == connection.getResponseCode()) {
        result = true;
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      // Disconnecting in finally releases the connection on the success path and the failure path
      // alike.
      if (connection != null) {
        connection.disconnect();
      }
    }
    return result;
  }

    public static final class ConvType
    {
      public ConvType()
      {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
          MobileQQ.class.getName();
      }
    }
}
