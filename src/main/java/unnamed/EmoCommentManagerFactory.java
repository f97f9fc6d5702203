/*
 * Object factory that builds a new EmoCommentManager on each createInstance call and ignores its
 * argument.
 */
package unnamed;

public final class EmoCommentManagerFactory extends ObjectFactory {
    EmoCommentManagerFactory() {
    }

    @Override
    protected Object createInstance(Object arg) {
        // Void has no instances, so this cast succeeds only for null and throws ClassCastException
        // for any other argument.
        return create((Void) arg);
    }

    protected EmoCommentManager create(Void arg) {
        return new EmoCommentManager();
    }
}
