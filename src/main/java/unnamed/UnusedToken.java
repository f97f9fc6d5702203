package unnamed;

/**
 * Placeholder argument, not used
 * 
 */
public class UnusedToken {
}
