/*
 * Payload-free state; its private constructor leaves the static instance as the only object.
 */
package app.datastore;

final class Uninitialized extends DataStoreState {
    public static final Uninitialized instance = new Uninitialized();

    private Uninitialized() {
        super(null);
    }
}
