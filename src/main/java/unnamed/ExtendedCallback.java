package unnamed;

/**
 * Declares nothing of its own, so the RecycleableWrapper contract applies unchanged.
 */
public interface ExtendedCallback extends com.syteria.adapter.feedcomponent.RecycleableWrapper {
}
