/*
 * Lazily supplies a fresh, empty CoverResult; the create argument is cast to Void and otherwise
 * ignored.
 */
package unnamed;

final class EmptyResultFactory extends LazyValue {
    protected CoverResult createResult(Void v) {
        return new CoverResult();
    }

    @Override
    protected Object create(Object v) {
        return createResult((Void) v);
    }
}
