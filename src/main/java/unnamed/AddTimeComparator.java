/*
 * Orders Displayable items by add time with the newest first, reading each time through
 * HomeSectionsModel.addTimeOf; getLatestAddTime sorts with it.
 */
package unnamed;

import java.util.Comparator;

final class AddTimeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Displayable first = (Displayable) o1;
        Displayable second = (Displayable) o2;
        int addTime1 = HomeSectionsModel.addTimeOf(first);
        int addTime2 = HomeSectionsModel.addTimeOf(second);
        return addTime2 - addTime1;
    }
}
