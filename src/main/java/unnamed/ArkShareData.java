/*
 * Holds the fields of an ark share card and fills them from a JSON payload. The page link is
 * stored inside the payload's album data before the payload is serialized.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ArkShareData extends ShareData
{
  public String appName;
  public int arkFlag;
  public String arkPreview;
  public boolean arkReady;
  public String sourceName;
  public long createTime;
  public int arkType;
  public String arkMetaJson;
  public String promptText;
  public String arkDesc;
  public String arkSource;

  /**
   * The first parameter is the JSON text, the second becomes appName, the third becomes sourceName
   * and is also the log tag, and the fourth is the page link. The fourth parameter must be
   * non-null, since a null throws NullPointerException, which the catch does not handle.
   */
  public void updateArkShareData(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString1);
      if (localJSONObject != null)
      {
        paramString4 = paramString4.replace("https://", "").replace("http://", "");
        if (localJSONObject.has("prompt"))
          promptText = localJSONObject.get("prompt").toString();
        // With "meta", albumData is read under it and only meta is kept. Otherwise albumData must
        // sit at the top level and the whole object is kept. A missing key throws JSONException,
        // leaving promptText possibly already set.
        if (localJSONObject.has("meta"))
        {
          localJSONObject.getJSONObject("meta").getJSONObject("albumData").put("h5Url", paramString4);
          arkMetaJson = localJSONObject.getJSONObject("meta").toString();
        }
        else
        {
          localJSONObject.getJSONObject("albumData").put("h5Url", paramString4);
          arkMetaJson = localJSONObject.toString();
        }
        sourceName = paramString3;
        appName = paramString2;
        // Reached only when every JSON step succeeded.
        arkType = 39;
      }
    }
    catch (JSONException localJSONException)
    {
      QZLog.e(paramString3, "update ark share data", localJSONException);
    }
  }
}
