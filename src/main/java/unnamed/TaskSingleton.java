/*
 * Builds the ExposureReporter handed out through Singleton; create casts its param to Void, so
 * only null passes.
 */
package unnamed;

import cooperation.qzone.util.Singleton;

final class TaskSingleton extends Singleton {
   protected Object create(Object param) {
      return this.newInstance((Void)param);
   }

   protected ExposureReporter newInstance(Void param) {
      return new ExposureReporter();
   }
}
