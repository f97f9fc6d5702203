/*
 * Fetches per-clip keys, in batches, for a video whose clips are listed in vodResult's subtitles,
 * then turns the filled-in list into a clip XML stored as vodResult's title. requestVkey starts a
 * batch, or answers at once when a single clip already has its key from the vod url. It hands the
 * url and query params to a task on ThreadPools.EXECUTOR. VkeyResponseHandler, held in
 * responseHandler, retries on time errors or host failures, advances completedClipCount and calls
 * handleJsonResponse. handleJsonResponse either asks for the next batch or posts the result.
 * Results and errors go as what 1 and what 0 messages to MainThreadHandler on the main looper,
 * which calls the callback.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syteria.video.TVK_SDK.mediaplayer.vodcgi.VkeyInfoProcess$2;
import com.syteria.video.TVK_SDK.mediaplayer.vodcgi.VkeyInfoProcess$3;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class VkeyInfoRequester {
   /**
    * Chooses between ApiUrls.VKEY_URL and VKEY_BACKUP_URL in getRequestUrl;
    * VkeyResponseHandler.onFailure flips it before each host retry, so successive retries
    * alternate hosts.
    */
   boolean useAltHost = false;
   private static final int CODE_ERROR = 1;
   private static final int CODE_OK = 0;
   private static final String LOG_TAG = "MediaPlayerMgr";
   private static final int MAX_HOST_RETRIES = 2;
   private static final int MAX_TIME_RETRIES = 3;
   private static final String PLAYER_VERSION_NEW = "5.1";
   private static final String PLAYER_VERSION_OLD = "4.1";
   private static final String SOURCE_FILE_NAME = "VkeyInfoProcess.java";
   VideoInfoCallback callback;
   /**
    * Number of clips, counted from the first, whose batch has been answered; the next idx range
    * starts right after it. onSuccess advances it before handleJsonResponse runs, and the
    * constructor sets it to 1 when the vod url supplies the first clip's key.
    */
   int completedClipCount;
   MainThreadHandler eventHandler = null;
   /**
    * Consecutive host-failure retries; onSuccess resets it to 0 and onFailure stops retrying once
    * it exceeds 2.
    */
   int hostRetryCount = 0;
   private String lastUrl;
   int playerId;
   /**
    * Count of ci entries handled by handleJsonResponse, plus 1 when the vod url supplies the first
    * key; once it equals the subtitle count, no further batch is requested.
    */
   private int processedClipCount;
   private ResponseHandler responseHandler = new VkeyResponseHandler(this, "UTF-8");
   /**
    * Retries after time-error replies; onSuccess retries only while it is below 3 and resets it
    * after any other reply.
    */
   int retryCount;
   /**
    * Sent as arg1 of the final what 0 message in onFailure, where the other messages carry
    * playerId.
    */
   int sequenceId = 0;
   /**
    * Shared result object: subtitles are filled in place across batches, and this same object is
    * posted as obj of the what 0 and what 1 messages.
    */
   VideoInfo2 vodResult;
   private RequestConfig videoRequest;

   /**
    * Static accessors let other classes reach this instance's response handler and request
    * headers.
    */
   public static ResponseHandler getResponseHandler(VkeyInfoRequester process) {
      return process.responseHandler;
   }

   public static Header[] getRequestHeaders(VkeyInfoRequester process) {
      return process.buildHeaders();
   }

   /**
    * The handler is created first because the invalid-request branch posts through it. An invalid
    * request posts what 0 with position -10007, but construction still goes on and stores the
    * inputs. A non-empty vod url becomes the first clip's label with path "1", and both counters
    * start at 1, so the first batch begins with clip 2.
    */
   protected VkeyInfoRequester(int playerId, RequestConfig videoRequest, VideoInfoCallback callback, VideoInfo2 vodResult) {
      this.processedClipCount = 0;
      this.retryCount = 0;
      this.completedClipCount = 0;
      this.eventHandler = new MainThreadHandler(this, Looper.getMainLooper());
      this.vodResult = vodResult;
      this.playerId = playerId;
      if (!this.isRequestValid(videoRequest, callback)) {
         VideoInfo2 videoInfo2 = new VideoInfo2();
         videoInfo2.setPosition(-10007);
         Message message1 = new Message();
         message1.what = 0;
         message1.arg1 = this.playerId;
         message1.obj = videoInfo2;
         this.eventHandler.sendMessage(message1);
      }

      this.videoRequest = videoRequest;
      this.callback = callback;
      if(vodResult.getSubtitles() != null)
         if(!TextUtils.isEmpty(vodResult.getVodUrl())){
            // the given vod url serves as the vkey of the first clip
            vodResult.getSubtitles().get(0).setPath("1");
            vodResult.getSubtitles().get(0).setLabel(vodResult.getVodUrl());
            completedClipCount = 1;
            processedClipCount = 1;
         }
      }
   
   protected void requestVkey() {
      // A single clip whose key already came from the vod url needs no request, so the XML is
      // built and what 1 is posted right away.
      if(vodResult.getSubtitles().size() == 1 && processedClipCount == 1 && completedClipCount == 1)
      {
          Message message = eventHandler.obtainMessage();
          buildClipInfoXml();
          message.arg1 = playerId;
          message.obj = vodResult;
          message.what = 1;
          eventHandler.sendMessage(message);
          return;
      }
      String url = getRequestUrl();
      RequestParams3 params = buildQueryParams();
      // idx lists clip numbers completedClipCount+1 through batchEnd, at most MAX_CLIPS_PER_BATCH
      // of them. For example, with a batch size of 5, 12 clips and 5 completed, 12 - 5 = 7 > 5
      // gives batchEnd 10 and idx "6|7|8|9|10". With 8 completed, 7 > 8 fails, so batchEnd is 12
      // and idx is "9|10|11|12".
      int batchStart = completedClipCount + 1;
      int batchEnd = vodResult.getSubtitles().size() - PlayerConfig.MAX_CLIPS_PER_BATCH > completedClipCount ? completedClipCount + PlayerConfig.MAX_CLIPS_PER_BATCH : vodResult.getSubtitles().size();
      // Status code 8 always asks for clip 1 alone, whatever has been completed.
      if(vodResult.getStatusCode() == 8)
    	  batchStart = batchEnd = 1;

      // The first index is written alone and each later one gets a leading '|', so the string
      // never starts or ends with a separator.
      String indexString = String.format("%d", new Object[]{Integer.valueOf(batchStart)});
      ++batchStart;

      while(batchStart <= batchEnd) {
         indexString = indexString + String.format("|%d", new Object[]{Integer.valueOf(batchStart)});
         ++batchStart;
      }

      params.put("idx", indexString);
      MediaLogger.log("VkeyInfoProcess.java", 522, 40, "MediaPlayerMgr", "[getvbkey] getRequestUrl = " + url);
      MediaLogger.log("VkeyInfoProcess.java", 522, 40, "MediaPlayerMgr", "[getvbkey] getQueryParams = " + params.toString());
      // Returns at once; on this path nothing is posted from here, and the reply is handled
      // asynchronously.
      ThreadPools.EXECUTOR.execute(new VkeyInfoProcess$2(this, url, params));
   }

   /**
    * Builds a fresh parameter set on each call, so every request or retry gets a new Math.random()
    * value for randnum and the current values from videoRequest and DeviceInfo. charge is 1 or 0
    * from isUseCache, and cKey is added only when the tag is non-empty.
    */
   protected RequestParams3 buildQueryParams() {
      RequestParams3 params = new RequestParams3(this.videoRequest.getHeaders());
      params.put("vid", this.videoRequest.getUrl());
      params.put("vt", this.videoRequest.getLocalPath());
      params.put("otype", "json");
      params.put("thirdAppVer", MediaUtils.getVersionName(DeviceInfo.getAppContext()));
      params.put("platform", this.videoRequest.getNamespace());
      params.put("newplatform", this.videoRequest.getNamespace());
      params.put("sdtfrom", this.videoRequest.getPrefix());
      params.put("format", this.videoRequest.getReadTimeout());
      params.put("charge", this.videoRequest.isUseCache()?Integer.valueOf(1):Integer.valueOf(0));
      params.put("guid", DeviceInfo.getGuid());
      params.put("uin", this.videoRequest.getBody());
      params.put("randnum", String.valueOf(Math.random()));
      params.put("guid", DeviceInfo.getGuid());
      params.put("logo", "1");
      params.put("appVer", this.videoRequest.getFileName());
      params.put("encryptVer", "6.5");
      if(!TextUtils.isEmpty(this.videoRequest.getTag())) {
         params.put("cKey", this.videoRequest.getTag());
      }

      return params;
   }

   protected String getRequestUrl() {
      return this.useAltHost? ApiUrls.VKEY_BACKUP_URL: ApiUrls.VKEY_URL;
   }

   /**
    * The fixed User-Agent is always sent. A Cookie header from getReferer is put before it only
    * when videoRequest exists and that value is non-empty, giving two headers instead of one.
    */
   private Header[] buildHeaders() {
      Header[] headers;
      if(this.videoRequest != null && !TextUtils.isEmpty(this.videoRequest.getReferer())) {
         MediaLogger.log("VkeyInfoProcess.java", 0, 40, "MediaPlayerMgr", "cookie = " + this.videoRequest.getReferer());
         headers = new Header[]{new BasicHeader("Cookie", this.videoRequest.getReferer()), new BasicHeader("User-Agent", "qqlive")};
      } else {
         MediaLogger.log("VkeyInfoProcess.java", 0, 40, "MediaPlayerMgr", "cookie is empty");
         headers = new Header[]{new BasicHeader("User-Agent", "qqlive")};
      }

      return headers;
   }

   /**
    * A request is usable only with a non-null request and callback and a non-empty getUrl;
    * otherwise the constructor posts an error.
    */
   private boolean isRequestValid(RequestConfig request, VideoInfoCallback callback) {
      return request != null && callback != null && !TextUtils.isEmpty(request.getUrl());
   }

   /**
    * Returns true only for status "f" with em 85 and type -3. In that case it first copies curTime
    * and rand, when present, into ServerTime and stamps localSyncTime with elapsedRealtime. Every
    * other status returns false.
    */
   private boolean parseXmlResponse(String xml) throws IOException, ParserConfigurationException, SAXException {
      boolean isValid = false;
      String cleaned = HttpUtils.cleanJsonResponse(xml);
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      try {
         // refuse DOCTYPE declarations so that no external entity gets resolved
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (ParserConfigurationException ignored) {
         // the parser does not know this feature
      }
      Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(cleaned)));
      NodeList elements = document.getElementsByTagName("s");
      Node statusNode = elements.item(0);
      String status = statusNode.getFirstChild().getNodeValue();
      if("f".equals(status)) {
         NodeList errorCodeNodes = document.getElementsByTagName("em");
         NodeList typeNodes = document.getElementsByTagName("type");
         int errorCode = Utils.parseIntOrDefault(errorCodeNodes.item(0).getFirstChild().getNodeValue(), 0);
         int errorType = Utils.parseIntOrDefault(typeNodes.item(0).getFirstChild().getNodeValue(), 0);
         if(errorCode == 85 && errorType == -3) {
            NodeList timeNodes = document.getElementsByTagName("curTime");
            if(timeNodes != null && timeNodes.getLength() > 0) {
               // curTime is parsed as an int and then widened to long.
               ServerTime.serverTime = (long)Utils.parseIntOrDefault(timeNodes.item(0).getFirstChild().getNodeValue(), 0);
            }

            NodeList randNodes = document.getElementsByTagName("rand");
            if(randNodes != null && randNodes.getLength() > 0) {
               ServerTime.randToken = randNodes.item(0).getFirstChild().getNodeValue();
            }

            ServerTime.localSyncTime = SystemClock.elapsedRealtime();
            isValid = true;
         }
      }

      return isValid;
   }

   /**
    * Handles a reply that is not being retried. Status "o" copies keys from vl.vi[0].cl.ci into
    * the subtitle list, each entry addressed by its 1-based idx: idx 3 updates subtitle 2, with
    * flags 3 and the label taken from key. Any other status fills the error fields and posts what
    * 0. Missing required keys throw JSONException to the caller.
    */
   final void handleJsonResponse(String json) throws JSONException {
      String responseClean = HttpUtils.cleanJsonResponse(json);
      JSONObject responseObj = new JSONObject(responseClean);
      String ret = "";
      JSONArray clipsInfo = null;
      if(responseObj.has("s")) {
         ret = responseObj.getString("s");
      }

      Message message = new Message();
      if("o".equals(ret)) {
         // getJSONArray throws rather than returning null for a missing key, so a reply without vl
         // or vi fails here. Only the first vi entry is read.
         if(responseObj.getJSONObject("vl").getJSONArray("vi") != null) {
            clipsInfo = responseObj.getJSONObject("vl").getJSONArray("vi").getJSONObject(0).getJSONObject("cl").getJSONArray("ci");
         }

         if(clipsInfo != null) {
            for(int idx = 0; idx < clipsInfo.length(); ++idx) {
               if(clipsInfo.getJSONObject(idx).has("idx")) {
                  ((SubtitleInfo)this.vodResult.getSubtitles().get(clipsInfo.getJSONObject(idx).getInt("idx") - 1)).setFlags(clipsInfo.getJSONObject(idx).getInt("idx"));
               }

               // A key without an idx makes getInt("idx") throw, which ends processing of the
               // reply.
               if(clipsInfo.getJSONObject(idx).has("key")) {
                  ((SubtitleInfo)this.vodResult.getSubtitles().get(clipsInfo.getJSONObject(idx).getInt("idx") - 1)).setLabel(clipsInfo.getJSONObject(idx).getString("key"));
               }

               // Counted for every entry, whether or not it has an idx or key.
               ++this.processedClipCount;
            }
         }

         // If clips remain and the status code is 2, the next batch is requested and nothing is
         // posted yet. With any other status code, the list is built and posted as it stands, even
         // when incomplete.
         if(this.processedClipCount != this.vodResult.getSubtitles().size() && this.vodResult.getStatusCode() == 2) {
            this.requestNextVkeyBatch();
            return;
         }

         // All clips are in. The XML goes into the title and what 1 is posted, which
         // MainThreadHandler delivers to onVideoInfoReceived.
         this.buildClipInfoXml();
         message.arg1 = this.playerId;
         message.obj = this.vodResult;
         message.what = 1;
      } else {
    	  // em is required, so getInt throws without it; msg, exinfo and exmsg are optional and go
    	  // to key, description and label.
    	  vodResult.setPosition(responseObj.getInt("em"));
          if(responseObj.has("msg"))
              vodResult.setKey(responseObj.optString("msg"));
          if(responseObj.has("exinfo"))
              vodResult.setDescription(responseObj.optString("exinfo"));
          if (responseObj.has("exmsg"))
              vodResult.setLabel(responseObj.optString("exmsg"));
          message.arg1 = this.playerId;
          message.obj = this.vodResult;
          message.what = 0;
      }
      // Nothing is posted when the status code is 8 and the mode is 0; this applies to both
      // success and error results.
      if(this.vodResult.getStatusCode() != 8 || this.vodResult.getMode() != 0)
    	  this.eventHandler.sendMessage(message);
   }

   /**
    * Uses the same range and idx logic as requestVkey, without the single-clip shortcut. It is
    * called from handleJsonResponse after onSuccess has advanced completedClipCount, so the range
    * starts after the batch just answered.
    */
   private void requestNextVkeyBatch() {
      String requestUrl = this.getRequestUrl();
      RequestParams3 params = this.buildQueryParams();
      int batchStart = this.completedClipCount + 1;
      int batchEnd = this.vodResult.getSubtitles().size() - PlayerConfig.MAX_CLIPS_PER_BATCH > this.completedClipCount?this.completedClipCount + PlayerConfig.MAX_CLIPS_PER_BATCH:this.vodResult.getSubtitles().size();
      if(vodResult.getStatusCode() == 8)
    	  batchStart = batchEnd = 1;

      String indexString = String.format("%d", new Object[]{Integer.valueOf(batchStart)});
      ++batchStart;

      while(batchStart <= batchEnd) {
         indexString = indexString + String.format("|%d", new Object[]{Integer.valueOf(batchStart)});
         ++batchStart;
      }

      params.put("idx", indexString);
      MediaLogger.log("VkeyInfoProcess.java", 522, 40, "MediaPlayerMgr", "[getvbkey] getRequestUrl = " + requestUrl);
      MediaLogger.log("VkeyInfoProcess.java", 522, 40, "MediaPlayerMgr", "[getvbkey] getQueryParams = " + params.toString());
      ThreadPools.EXECUTOR.execute(new VkeyInfoProcess$3(this, requestUrl, params));
   }

   /**
    * Builds one CLIPINFO per subtitle, in list order, and stores the whole document with setTitle.
    * DURATION is getTimeOffset times one million, truncated to long, so 12.5 gives 12500000. URL
    * is getFirstSegmentName plus the clip's getLanguage and a trailing '?'. The vkey and keyid
    * params come from each clip's label and path. If vodResult is null, nothing is stored.
    */
   private void buildClipInfoXml() {
      String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
      if(this.vodResult != null) {
         String clipHeader = xml + "<CLIPMP4><VERSION>2</VERSION><CLIPSINFO>";

         for(int idx = 0; idx < this.vodResult.getSubtitles().size(); ++idx) {
            clipHeader = clipHeader + "<CLIPINFO>";
            clipHeader = clipHeader + "<DURATION>";
            clipHeader = clipHeader + String.valueOf((long)(this.vodResult.getSubtitles().get(idx).getTimeOffset() * 1000.0D * 1000.0D));
            clipHeader = clipHeader + "</DURATION>";
            clipHeader = clipHeader + "<CLIPSIZE>";
            clipHeader = clipHeader + String.valueOf(this.vodResult.getSubtitles().get(idx).getTrackIndex());
            clipHeader = clipHeader + "</CLIPSIZE>";
            clipHeader = clipHeader + "<URL>";
            clipHeader = clipHeader + this.vodResult.getFirstSegmentName();
            clipHeader = clipHeader + this.vodResult.getSubtitles().get(idx).getLanguage();
            clipHeader = clipHeader + "?";
            clipHeader = clipHeader + "</URL>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + PlayerConfig.DEFAULT_URL_PARAM;
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "vkey=" + this.vodResult.getSubtitles().get(idx).getLabel();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "platform=" + this.videoRequest.getNamespace();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "fmt=" + this.vodResult.getSelectedFormatName();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "br=" + this.vodResult.getCdnUrl();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "sdtfrom=" + this.videoRequest.getPrefix();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "guid=" + DeviceInfo.getGuid();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "<URLPARAM>";
            clipHeader = clipHeader + "keyid=" + this.vodResult.getSubtitles().get(idx).getPath();
            clipHeader = clipHeader + "</URLPARAM>";
            clipHeader = clipHeader + "</CLIPINFO>";
         }

         xml = clipHeader + "</CLIPSINFO></CLIPMP4>";
      }

      if(this.vodResult != null) {
         this.vodResult.setTitle(xml);
      }

   }

   /**
    * Returns true only when s is not "o", em is 85 and type is -3; rand and svrtime, when present,
    * are then copied into ServerTime. An absent s counts as not "o". A non-"o" reply lacking em or
    * type returns false.
    */
   final boolean isTimeErrorResponse(String body) throws JSONException {
      String responseClean = HttpUtils.cleanJsonResponse(body);
      JSONObject jsonData = new JSONObject(responseClean);
      String ret = "";
      if(jsonData.has("s")) {
         ret = jsonData.getString("s");
      }

      Message message = new Message();
      boolean isErr = false;
      if("o".equals(ret)) {
         isErr = false;
      } else if(jsonData.has("em") && jsonData.has("type")) {
         if(jsonData.getInt("em") == 85 && jsonData.getInt("type") == -3) {
            if(jsonData.has("rand")) {
               ServerTime.randToken = jsonData.getString("rand");
            }

            if(jsonData.has("svrtime")) {
               ServerTime.serverTime = jsonData.getLong("svrtime");
            }

            isErr = true;
         } else {
            isErr = false;
         }
      }

      return isErr;
   }

}
