/*
 * Lazily supplies a new BarrageEffectManager; the Object override casts its argument to Void and
 * delegates.
 */
package unnamed;

final class LoaderFactory extends LazyValue {
    LoaderFactory() {
    }

    @Override
    protected Object create(Object x0) {
        return create((Void) x0);
    }

    protected BarrageEffectManager create(Void ignored) {
        return new BarrageEffectManager();
    }
}
