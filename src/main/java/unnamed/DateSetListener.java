/*
 * Receives a date as year, zero-based month and day of month.
 */
package unnamed;

public interface DateSetListener {
    void onDateSet(int i, int i2, int i3);
}
