/*
 * Lazily supplies a new PersonalFontManager; the Object override casts its argument to Void and
 * delegates.
 */
package unnamed;

final class HandlerFactory extends LazyValue {
    HandlerFactory() {
    }

    @Override
    protected Object create(Object x0) {
        return create((Void) x0);
    }

    protected PersonalFontManager create(Void ignored) {
        return new PersonalFontManager();
    }
}
