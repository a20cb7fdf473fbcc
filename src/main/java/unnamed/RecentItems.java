package unnamed;

import java.util.List;

import rx.Observable;

/** A list of recently used items, newest first, that can be watched for changes. */
public interface RecentItems<T> {
    List<T> getItems();

    void add(T item);

    void addAll(List<T> items);

    void clear();

    void remove(T item);

    Observable<List<T>> observe();
}
