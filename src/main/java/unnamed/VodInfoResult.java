/*
 * Holds a parsed video-info reply as plain fields with getters and setters. parseVodResponse fills
 * either the success fields (containerType, key, level, levelValid, optional sha and channel,
 * urls) or the error fields (errorCode, msg). The other group keeps the Java defaults of 0 or
 * null, and parseVodResponse does not set extraValue.
 */
package unnamed;

import java.util.ArrayList;

class VodInfoResult {
   private int channel;
   private int containerType;
   private int errorCode;
   private int extraValue;
   private String key;
   private int level;
   private int levelValid;
   private String msg;
   private String sha;
   /**
    * Raw ArrayList of url strings in reply order; setUrls stores the given reference, and getUrls
    * returns that same list.
    */
   private ArrayList urls;

   public ArrayList getUrls() {
      return this.urls;
   }

   public void setUrls(ArrayList urls) {
      this.urls = urls;
   }

   public int getExtraValue() {
      return this.extraValue;
   }

   public void setExtraValue(int extraValue) {
      this.extraValue = extraValue;
   }

   public int getChannel() {
      return this.channel;
   }

   public void setChannel(int channel) {
      this.channel = channel;
   }

   public String getSha() {
      return this.sha;
   }

   public void setSha(String sha) {
      this.sha = sha;
   }

   public int getContainerType() {
      return this.containerType;
   }

   public void setContainerType(int containerType) {
      this.containerType = containerType;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public int getLevel() {
      return this.level;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public int getLevelValid() {
      return this.levelValid;
   }

   public void setLevelValid(int levelValid) {
      this.levelValid = levelValid;
   }

   public int getErrorCode() {
      return this.errorCode;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public String getMsg() {
      return this.msg;
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }
}
