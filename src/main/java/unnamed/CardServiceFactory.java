/*
 * Builds the CardService behind CardService.INSTANCE_HOLDER; the parameter is not used.
 */
package unnamed;

final class CardServiceFactory extends LazyValue {
   @Override
   protected Object create(Object param) {
      return createInstance((Void) param);
   }

   protected CardService createInstance(Void param) {
      return new CardService();
   }
}
