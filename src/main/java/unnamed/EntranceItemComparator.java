/*
 * Sorts EntranceItem values in ascending order by their order field and then by redId, returning 0
 * only when both fields match.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.business.model.EntranceItem;

import java.util.Comparator;

class EntranceItemComparator
        implements Comparator {
    final BusinessUserInfoData owner;

    EntranceItemComparator(BusinessUserInfoData owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object paramObject1, Object paramObject2) {
        return compareEntrance((EntranceItem) paramObject1, (EntranceItem) paramObject2);
    }

    public int compareEntrance(EntranceItem paramEntranceItem1, EntranceItem paramEntranceItem2) {
        int i = -1;
        // Example: orders 2 and 2 tie, so redId decides; redIds 5 and 3 give 1, and 3 and 5 leave
        // the initial -1.
        if (paramEntranceItem1.order >= paramEntranceItem2.order) {
            if (paramEntranceItem1.order > paramEntranceItem2.order) {
                i = 1;
            } else if (paramEntranceItem1.redId >= paramEntranceItem2.redId) {
                if (paramEntranceItem1.redId > paramEntranceItem2.redId) {
                    i = 1;
                } else {
                    i = 0;
                }
            }
        }
        return i;
    }
}
