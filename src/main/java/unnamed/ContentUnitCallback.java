/*
 * Single-method callback that receives a NotificationAction2 result.
 */
package unnamed;

interface ContentUnitCallback {

    void onResult(NotificationAction2 result);
}
