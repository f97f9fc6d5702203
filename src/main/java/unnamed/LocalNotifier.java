/*
 * Wraps notifyEvent in typed post methods, each with a fixed event code: 1 for a name, 3 for a
 * status, 5 for a name with ids. The instance comes from LocalNotifierSingleton through
 * getInstance. Posts that carry a name check it first, returning false and sending nothing when it
 * is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.event.Observable;

import cooperation.qzone.util.Singleton;

/**
 * Process-wide observable named "Local"; every post goes out through notifyEvent with an integer event
 * code.
 */
public class LocalNotifier extends Observable {
   private static final Singleton singleton = new LocalNotifierSingleton();
   private FlagHandler flagHandler;

   public static LocalNotifier getInstance() {
      // Passes null as the create parameter, which is the only value LocalNotifierSingleton's cast
      // to Void accepts.
      return (LocalNotifier)singleton.get((Object)null);
   }

   LocalNotifier() {
      super("Local");
   }

   public void resetStatus() {
      this.postStatus(0);
   }

   public void postStatus(int status) {
      this.notifyEvent(3, Integer.valueOf(status));
   }

   public boolean postName(String name) {
      boolean posted = false;
      if(!TextUtils.isEmpty(name)) {
         this.notifyEvent(1, name);
         posted = true;
      }

      return posted;
   }

   public boolean postNameWithIds(String name, int[] ids) {
      boolean posted = false;
      if(!TextUtils.isEmpty(name) && ids != null) {
         // Name and ids travel together as a two-element Object array, name first.
         this.notifyEvent(5, new Object[]{name, ids});
         posted = true;
      }

      return posted;
   }

   public boolean applyFlag(String name, boolean flag) {
      boolean applied;
      if(!TextUtils.isEmpty(name) && this.flagHandler != null) {
         applied = this.flagHandler.applyFlag(name, flag);
      } else {
         applied = false;
      }

      return applied;
   }
}
