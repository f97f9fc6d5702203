/*
 * Receives a server time for a uin and consults UploadUtils.isTimeExpired on it; the serverTime
 * value itself is not used.
 */
package unnamed;

class EmptyServerTimeCallback implements TimeListener {
   final long uin;
   final ExposureReporter owner;

   EmptyServerTimeCallback(ExposureReporter owner, long uin) {
      this.owner = owner;
      this.uin = uin;
   }

   @Override
   public void onTimeUpdated(long serverTime) {
      if(UploadUtils.isTimeExpired(this.uin)) {
         ;
      }

   }
}
