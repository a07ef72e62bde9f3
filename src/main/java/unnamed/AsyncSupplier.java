/*
 * A supplier whose fetch hands back a ListenableTask instead of a value.
 */
package unnamed;

public interface AsyncSupplier<T> {

    ListenableTask<T> fetch();

}
