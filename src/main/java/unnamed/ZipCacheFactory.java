package unnamed;

import com.syteria.personalize.business.QzoneCustomService;

/**
 * Builds the QzoneCustomService. The factory parameter is not used.
 */
public final class ZipCacheFactory extends LazyValue {
   @Override
   protected Object create(Object param) {
      return createInstance((Void) param);
   }

   protected QzoneCustomService createInstance(Void param) {
      return new QzoneCustomService();
   }
}
