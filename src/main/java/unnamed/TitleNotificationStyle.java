/*
 * A notification style that declares no members of its own beyond NotificationStyle.
 */
package unnamed;

public final class TitleNotificationStyle
  extends NotificationStyle
{
}
