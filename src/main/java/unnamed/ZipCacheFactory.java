package unnamed;

/**
 * Builds a CustomNaviUtil. The factory parameter is not used.
 */
final class ZipCacheFactory extends LazyValue {
   @Override
   protected Object create(Object param) {
      return createInstance((Void) param);
   }

   protected CustomNaviUtil createInstance(Void param) {
      return new CustomNaviUtil();
   }
}
