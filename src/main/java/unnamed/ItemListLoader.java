package unnamed;

import android.content.SharedPreferences;

import com.spotify.base.java.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and saves the items of an item list, kept in the app's preferences. Adding an item already
 * on the list moves it to now.
 */
public final class ItemListLoader {
    static final String KEY = "item_list_entries";

    private final SharedPreferences preferences;

    public ItemListLoader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The saved items in the order they were added; an unreadable list reads as empty. */
    public List<ItemListEntry> load() {
        List<ItemListEntry> entries = new ArrayList<ItemListEntry>();
        String saved = preferences.getString(KEY, null);
        if (saved == null) {
            return entries;
        }
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                entries.add(new ItemListEntry(item.getString("uri"), item.optString("title", ""),
                        item.isNull("image") ? null : item.optString("image", null), item.getLong("time")));
            }
        } catch (JSONException e) {
            Logger.error(e, "Unreadable item list");
            entries.clear();
        }
        return entries;
    }

    /** Adds the item with the time now, replacing an earlier entry of the same URI. */
    public void add(String uri, String title, String imageUri) {
        List<ItemListEntry> entries = load();
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).uri.equals(uri)) {
                entries.remove(i);
            }
        }
        entries.add(new ItemListEntry(uri, title, imageUri, Clock.now()));
        save(entries);
    }

    private void save(List<ItemListEntry> entries) {
        JSONArray array = new JSONArray();
        try {
            for (ItemListEntry entry : entries) {
                JSONObject item = new JSONObject();
                item.put("uri", entry.uri);
                item.put("title", entry.title);
                item.put("image", entry.imageUri == null ? JSONObject.NULL : entry.imageUri);
                item.put("time", entry.time);
                array.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString(KEY, array.toString()).apply();
    }
}
