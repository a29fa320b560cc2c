/*
 * Supplies a DatabaseHelper through its single get method.
 */
package unnamed;

public interface SupplierHolder {
    DatabaseHelper get();
}
