/*
 * CurationTrackItem that also reports an integer position and size.
 */
package unnamed;

public interface IndexedTrackItem extends CurationTrackItem
{
    int getPosition();
    
    int getSize();
}
