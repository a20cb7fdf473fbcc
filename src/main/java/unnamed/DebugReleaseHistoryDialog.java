/*
 * Debug dialog that asks for a URL, offers previously entered URLs as autocomplete suggestions,
 * and reports the choice to its target fragment through onActivityResult. The history is kept in a
 * cache from PreferencesProvider2 as a JSON array of strings, most recent first. loadHistory reads
 * and filters it, and onClick rewrites it when a valid URL is confirmed. The chosen text travels
 * in the result Intent under the "text" extra, which getTextExtra reads back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class DebugReleaseHistoryDialog extends DialogFragmentBase implements DialogInterface.OnClickListener
{
    private static final CacheKey<Object, JSONArray> HISTORY_KEY = CacheKey.of("start-page-debug-release-history");

    private static boolean isValidUrl(CharSequence urlCharSequence)
    {
        return (!TextUtils.isEmpty(urlCharSequence) && !TextUtils.isEmpty(Uri.parse(String.valueOf(urlCharSequence)).getScheme()));
    }

    /**
     * Examines only the first maxItems stored entries and skips invalid ones, so the result can be
     * shorter than maxItems. An empty JSONArray is passed to cache.get as the default, and a JSON
     * read error is logged and gives an empty list.
     */
    private List<String> loadHistory(int maxItems)
    {
        Cache cache = (Cache) ServiceLocator.get(PreferencesProvider2.class).getCache(getContext());
        try
        {
            JSONArray jsonArray = (JSONArray) Preconditions2.checkNotNull(
                    cache.get(HISTORY_KEY, new JSONArray()));
            List<String> itemList = Lists.newArrayListWithCapacity(jsonArray.length());
            // Example: with maxItems 10 and 25 stored entries, only indices 0 to 9 are read; if
            // two of those are invalid, the list holds 8.
            for (int i = 0, min = Math.min(maxItems, jsonArray.length()); i < min; i++)
            {
                String url = jsonArray.getString(i);
                if (isValidUrl(url))
                {
                    itemList.add(url);
                }
            }
            return itemList;
        }
        catch (JSONException e)
        {
            Logger.info(e, "Could not read %s", DebugReleaseHistoryDialog.HISTORY_KEY);
            return new ArrayList<>();
        }
    }

    /**
     * Needs a target fragment; the result goes back with the request code that fragment was
     * registered with.
     */
    private void deliverResult(int resultCode, Intent intent)
    {
        Preconditions2.checkNotNull(getTargetFragment())
                .onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final Dialog onCreateDialog(Bundle bundle)
    {
        android.view.ContextThemeWrapper themedContext = new android.view.ContextThemeWrapper(getContext(), 2131493377);
        final AutoCompleteTextView autoCompleteTextView = ViewFactoryHelper.createAutoCompleteTextView(themedContext);
        autoCompleteTextView.setId(2131952076);
        autoCompleteTextView.setInputType(16);
        autoCompleteTextView.setHint(2131364079);
        autoCompleteTextView.setMaxLines(1);
        // Suggestions start appearing after a single typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(new ArrayAdapter<>(themedContext, android.R.layout.simple_dropdown_item_1line, loadHistory(10)));
        // The first focus change opens the history dropdown, and the listener then removes itself,
        // so this happens only once.
        autoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public final void onFocusChange(View view, boolean hasFocus)
            {
                autoCompleteTextView.showDropDown();
                autoCompleteTextView.setOnFocusChangeListener(null);
            }
        });
        DialogBuilder builder = new DialogBuilder(getContext(), 2131493377)
                .setTitle(2131364080);
        builder.customView = autoCompleteTextView;
        return builder.setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this).build();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The field is found by the same view id set in onCreateDialog.
        CharSequence url = ((TextView) getDialog().findViewById(2131952076)).getText();
        // Both Cancel and an invalid URL report RESULT_CANCELED with no Intent, and the history is
        // left untouched.
        if (which == DialogInterface.BUTTON_NEGATIVE || !isValidUrl(url))
        {
            deliverResult(Activity.RESULT_CANCELED, null);
        }
        else
        {
            String valueOf = String.valueOf(url);
            // The full history is reloaded, the URL's first occurrence is removed and the URL is
            // reinserted at the front; for example [b, a, c] after confirming a becomes [a, b, c].
            // The stored list is not trimmed here; only the dropdown is capped at ten entries.
            List<String> loadHistory = loadHistory(Integer.MAX_VALUE);
            loadHistory.remove(valueOf);
            loadHistory.add(0, valueOf);
            PreferencesProvider2 preferencesProvider = ServiceLocator.get(PreferencesProvider2.class);
            Cache cache = (Cache) preferencesProvider.getCache(getContext());

            cache.edit().put(
                    HISTORY_KEY, new JSONArray(loadHistory)).apply();

            deliverResult(Activity.RESULT_OK, new Intent().putExtra("text", valueOf));
        }
        // Dismissed on either path, after the result has been delivered.
        dialog.dismiss();
    }

    /**
     * Returns null for a null Intent or for one without the "text" extra.
     */
    static String getTextExtra(Intent intent)
    {
        String str = null;
        if (intent != null)
        {
            str = intent.getStringExtra("text");
        }
        return str;
    }
}
