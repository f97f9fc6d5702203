/*
 * Computes a value once, from the argument of the first get call, using double-checked locking on
 * a volatile field.
 */
package unnamed;

public abstract class LazyValue2{
    private volatile Object value;

    public final Object get(Object arg){
        if (value == null){
            synchronized (this){
                // A null result from create is not cached, so the next get calls create again.
                if(value == null){
                    value = create(arg);
                }
            }
        }
        return value;
    }

    protected abstract Object create(Object arg);

}
