package unnamed;

import java.util.HashSet;

/**
 * Supplies a set of tags on request; the set is raw-typed.
 */
public interface TagsProvider {
   HashSet getTags();
}
