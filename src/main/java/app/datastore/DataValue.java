/*
 * Wraps a stored value with the hash it had when wrapped, so verifyImmutable can detect in-place
 * mutation.
 */
package app.datastore;

final class DataValue extends DataStoreState {
    private final Object value;
    private final int valueHash;

    public DataValue(Object value, int hashCode) {
        super(null);
        this.value = value;
        this.valueHash = hashCode;
    }

    public final void verifyImmutable() {
        Object obj = this.value;
        // Recomputes the hash (0 for null) and throws on any difference. For example, a recorded
        // hash of 7 that is now 12 means the object changed after it was stored.
        if (((obj != null ? obj.hashCode() : 0) == this.valueHash ? 1 : 0) == 0) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    public final Object getValue() {
        return this.value;
    }
}
