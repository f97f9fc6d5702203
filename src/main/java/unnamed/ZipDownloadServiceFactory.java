/*
 * Builds the ZipDownloadService behind ZipDownloadService.INSTANCE_HOLDER; the parameter is not
 * used.
 */
package unnamed;

final class ZipDownloadServiceFactory extends LazyValue {
   @Override
   protected Object create(Object param) {
      return this.createInstance((Void)param);
   }

   protected ZipDownloadService createInstance(Void param) {
      return new ZipDownloadService();
   }
}
