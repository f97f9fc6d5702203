/*
 * Interface that sets a boolean flag per id and reads string values per account id.
 */
package unnamed;

public interface FeedPreferences {
    void setFlag(String bizId, boolean bool);

    String getValue(String accountId);
}
