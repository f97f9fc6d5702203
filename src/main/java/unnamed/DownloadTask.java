/*
 * Describes one download: the handler and message code to notify, the process type, a key, and the
 * owning ZipDownloadService.
 */
package unnamed;

import android.os.Handler;

public class DownloadTask {
   public int messageWhat;
   public Handler handler;
   public int processType;
   public String key;


   public DownloadTask(ZipDownloadService owner, int messageWhat, Handler handler, int processType, String key) {
      this(owner);
      this.messageWhat = messageWhat;
      this.handler = handler;
      this.processType = processType;
      this.key = key;
   }

   public DownloadTask(ZipDownloadService owner) {
      this.owner = owner;
   }

   final ZipDownloadService owner;

}
