package unnamed;

/**
 * Holds the single eagerly created manager instance, and its private constructor blocks
 * instantiation.
 */
class QbossManagerHolder {
   static final QbossManager INSTANCE = new QbossManager();

   private QbossManagerHolder() {
   }
}
