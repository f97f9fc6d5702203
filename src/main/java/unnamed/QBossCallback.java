/*
 * Receives a record to save, either plainly or together with an extra boolean flag.
 */
package unnamed;

public interface QBossCallback {
   void save(QBossRecord record);

   void saveWithFlag(QBossRecord record, boolean flag);
}
