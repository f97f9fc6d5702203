/*
 * Starts a video-info request and parses its JSON reply into a VodInfoResult. The constructor
 * picks a looper for VodEventHandler. startRequest then either posts a what 0 error through that
 * handler or passes the handler, parameters and callback to a VodRequestTask, which takes the WNS
 * or CGI path depending on a global setting. parseVodResponse is static and keeps no state.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VodInfoRequester {
   private static final String LOG_TAG = "MediaPlayerMgr";
   private static final int MAX_RETRIES = 3;
   private static final int MSG_READY = 1;
   private static final int MSG_RESULT = 0;
   private static final int MSG_RETRY = 2;
   private static final String PLAYER_VERSION_NEW = "5.1";
   private static final String PLAYER_VERSION_OLD = "4.1";
   private static final String SOURCE_FILE_NAME = "VodInfoProcess.java";
   private static final int STATUS_RETRY = 2;
   private static final int STATUS_SUCCESS = 1;
   VideoInfoCallback callback;
   boolean cancelled = false;
   private VodEventHandler eventHandler = null;
   Envelope videoParams = null;
   List urlList = null;
   int requestId;

   public VodInfoRequester(int requstId, Envelope params, VideoInfoCallback callback) {
      // Prefers the main looper and falls back to the calling thread's looper; with neither,
      // eventHandler stays null and only a log line records it.
      Looper looper = Looper.getMainLooper();
      if(looper != null) {
         this.eventHandler = new VodEventHandler(this, looper);
      } else {
         looper = Looper.myLooper();
         if(looper != null) {
            this.eventHandler = new VodEventHandler(this, looper);
         } else {
            MediaLogger.log("VodInfoProcess.java", 0, 10, "MediaPlayerMgr", "VodInfoProcess, mEventHandler is NULL");
            this.eventHandler = null;
         }
      }

      this.requestId = requstId;
      this.videoParams = params;
      this.callback = callback;
   }

   public void startRequest() {
      // Invalid input is reported through the handler rather than thrown: what 0 with arg2 105,
      // position -10007 and a reason in key.
      if(!this.isRequestValid(this.videoParams, callback)) {
         VideoInfo2 videoInfo2 = new VideoInfo2();
         videoInfo2.setPosition(-10007);
         videoInfo2.setKey("vid is empty or callback is null");
         Message msg = new Message();
         msg.what = 0;
         msg.arg1 = this.requestId;
         msg.arg2 = 105;
         msg.obj = videoInfo2;

         this.eventHandler.sendMessage(msg);
      } else {
         VodRequestTask requestTask = new VodRequestTask(this, this.requestId, this.eventHandler, this.videoParams, this.callback);
         // getUseWnsCgi() returning 1 selects startWnsRequest; any other value calls
         // startCgiRequest with 0.
         if(TencentVideoManager.getUseWnsCgi() == 1) {
            requestTask.startWnsRequest();
         } else {
            requestTask.startCgiRequest(0);
         }

      }
   }

   /**
    * s is required. "o" fills ct, key, level and levelvalid, each required, plus optional sha and
    * ch. It also collects the url of each ul.ui entry that has one and skips the rest, so urls can
    * be shorter than ui. Any other s stores em, which is required, and msg, which optString makes
    * empty when absent. Missing required keys throw JSONException.
    */
   static VodInfoResult parseVodResponse(String json) throws JSONException {
      VodInfoResult result = new VodInfoResult();
      JSONObject response = new JSONObject(json);
      String returnCode = response.getString("s");
      if("o".equals(returnCode)) {
         result.setContainerType(response.getInt("ct"));
         result.setKey(response.getString("key"));
         result.setLevel(response.getInt("level"));
         result.setLevelValid(response.getInt("levelvalid"));
         if(response.has("sha")) {
            result.setSha(response.getString("sha"));
         }

         if(response.has("ch")) {
            result.setChannel(response.getInt("ch"));
         }

         JSONArray urlArr = response.getJSONObject("ul").getJSONArray("ui");
         int urlCount = urlArr.length();
         ArrayList urlList = new ArrayList();

         for(int urlItem = 0; urlItem < urlCount; ++urlItem) {
            if(urlArr.getJSONObject(urlItem).has("url")) {
               urlList.add(urlArr.getJSONObject(urlItem).getString("url"));
            }
         }

         result.setUrls(urlList);
      } else {
         result.setErrorCode(response.getInt("em"));
         result.setMsg(response.optString("msg"));
      }

      return result;
   }

   private boolean isRequestValid(Envelope params, VideoInfoCallback callback) {
      return params != null && callback != null && !TextUtils.isEmpty(params.getUrl());
   }

}
