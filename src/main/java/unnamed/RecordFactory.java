/*
 * Bridges the untyped create to the Void overload, which returns a new RecordEntry on every call.
 */
package unnamed;

final class RecordFactory extends LazyValue {
    @Override
    protected Object create(Object o) {
        return create((Void) o);
    }

    protected RecordEntry create(Void v) {
        return new RecordEntry();
    }
}
