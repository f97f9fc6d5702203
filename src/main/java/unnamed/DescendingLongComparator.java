package unnamed;

import com.syteria.util.LocalPhotoDayStateManager;

import java.util.Comparator;

/**
 * Orders the day times (Long) of LocalPhotoDayStateManager newest first.
 */
public class DescendingLongComparator implements Comparator {
    final LocalPhotoDayStateManager manager;

    public DescendingLongComparator(LocalPhotoDayStateManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Long) b).compareTo((Long) a);
    }
}
