/*
 * Builds the LocalNotifier returned by LocalNotifier.getInstance; the param is cast to Void, so
 * only null passes.
 */
package unnamed;

import cooperation.qzone.util.Singleton;

final class LocalNotifierSingleton extends Singleton {
   protected Object create(Object param) {
      return this.newInstance((Void)param);
   }

   protected LocalNotifier newInstance(Void param) {
      return new LocalNotifier();
   }
}
