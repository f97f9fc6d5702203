/*
 * Flushes all queued monitor log entries to the monitoring server in one POST. The body is a JSON
 * array whose first element is the base info, filled from getDeviceInfo on first use, followed by
 * every queued entry in queue order, compressed by MonitorManager.compress. Failures are printed
 * and swallowed, and an opened connection is disconnected in every case.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.MonitorManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mqq.app.MobileQQ;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorUploadTask
  implements Runnable
{
  public MonitorUploadTask()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // An empty queue returns before any connection is opened.
    if (MonitorManager.getLogQueue().size() == 0)
      return;
    HttpURLConnection localHttpURLConnection = null;
    try
    {
      localHttpURLConnection = (HttpURLConnection)new URL("http://monitor.example/issue.php").openConnection();
      // Both timeouts are 300000 ms, which is five minutes.
      localHttpURLConnection.setReadTimeout(300000);
      localHttpURLConnection.setConnectTimeout(300000);
      localHttpURLConnection.setDoInput(true);
      localHttpURLConnection.setDoOutput(true);
      localHttpURLConnection.setUseCaches(false);
      localHttpURLConnection.setRequestMethod("POST");
      localHttpURLConnection.setRequestProperty("Charset", "utf-8");
      localHttpURLConnection.setRequestProperty("connection", "keep-alive");
      OutputStream localOutputStream = localHttpURLConnection.getOutputStream();
      try
      {
        if (MonitorManager.getBaseInfo() == null)
          MonitorManager.setBaseInfo(MonitorManager.getDeviceInfo());
        JSONArray localJSONArray = new JSONArray();
        localJSONArray.put(MonitorManager.getBaseInfo());
        // Entries are removed as they are copied into the array, so if the write or the request
        // then fails, those entries are gone from the queue.
        while (!MonitorManager.getLogQueue().isEmpty())
          localJSONArray.put((JSONObject)MonitorManager.getLogQueue().removeFirst());
        localOutputStream.write(MonitorManager.compress(localJSONArray.toString()));
        localOutputStream.flush();
      }
      finally
      {
        if (localOutputStream != null)
          localOutputStream.close();
      }
      // the response is read, but its content does not change the outcome
      MonitorManager.readStream(localHttpURLConnection.getInputStream());
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    finally
    {
      if (localHttpURLConnection != null)
        localHttpURLConnection.disconnect();
    }
  }
}
