package unnamed;

/**
 * Holds one eagerly created shared model holder, and its private constructor prevents
 * instantiation.
 */
class ModelHolderSingleton {
   static final ModelHolder INSTANCE = new ModelHolder();

   private ModelHolderSingleton() {
   }
}
