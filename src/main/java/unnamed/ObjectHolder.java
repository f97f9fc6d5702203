package unnamed;

// Mutable holder for a single object reference.
class ObjectHolder {
    /**
     * Starts null, so readers must handle an unset value.
     */
    Object value;
}
