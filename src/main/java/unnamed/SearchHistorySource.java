/*
 * Supplies search history as a stream of hubs view models.
 */
package unnamed;
import rx.Observable;

public interface SearchHistorySource
{
    Observable<HubsViewModel> load();
}
