/*
 * Binds the search header layout and switches it between two states. In the collapsed state a
 * button shows the last committed query over a transparent background. In search mode an editable
 * field container shows over the header color. The layout is inflated from a ViewStub if needed
 * and sized to the total toolbar height. Back, cancel, submit and commit actions are forwarded to
 * the listener, which these handlers call without a null check. So the listener must be set before
 * any click, commit or mode change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class SearchHeaderView extends SearchInputBase {
    public final Button searchButton;
    public final TextView dismissButton;
    /**
     * Held for other code; not read in these methods.
     */
    public AssistedCurationTrack currentTrack;
    public final EditText searchField;
    public SearchListener2 listener;
    public final ImageView searchIcon;
    /**
     * Read when leaving search mode. The dismiss button reappears only if this is above zero.
     */
    public int resultCount;
    private final ImageButton clearIcon;
    private final View root;
    /**
     * Applied to the root in search mode; hideKeyboard resets the root to transparent.
     */
    public int backgroundColor;
    private final LinearLayout searchContainer;

    public SearchHeaderView(Context context, View view) {
        View findViewById = view.findViewById(2131953247);
        // The header may still be an uninflated stub. Giving the inflated view the stub's own id
        // keeps later lookups by that id working.
        if (findViewById instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) findViewById;
            viewStub.setInflatedId(2131953247);
            findViewById = viewStub.inflate();
        }
        // The height is set on the inflated view, so a stub is never sized instead of the real
        // header.
        findViewById.getLayoutParams().height = ThemeAttributes.getTotalToolbarHeight(context);
        this.root = findViewById;
        this.searchField = (EditText) findViewById.findViewById(2131954026);
        this.clearIcon = (ImageButton) findViewById.findViewById(2131953810);
        this.searchButton = (Button) findViewById.findViewById(2131954028);
        this.searchContainer = (LinearLayout) findViewById.findViewById(2131954024);
        this.dismissButton = (Button) findViewById.findViewById(2131954025);
        this.searchIcon = (ImageView) findViewById.findViewById(2131954027);
        this.backgroundColor = ColorResources.getColor(context, 2131820897);
        // Back button: press motion, a tinted back icon, and a click that reports onBackClicked.
        ImageButton imageButton = (ImageButton) findViewById.findViewById(2131954023);
        PressableMotionSpecs.deepSpec(imageButton).attachTo(imageButton).apply();
        SpotifyIconDrawable spotifyIconDrawable = new SpotifyIconDrawable(context, SpotifyIconV2.BACK, context.getResources().getDimensionPixelSize(2131558966));
        spotifyIconDrawable.setColor(ColorResources.getColor(context, 2131820833));
        imageButton.setImageDrawable(spotifyIconDrawable);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                listener.onBackClicked();
            }
        });
        // The check icon starts hidden. notifyTextChanged shows it once the field has text.
        spotifyIconDrawable = new SpotifyIconDrawable(context, SpotifyIconV2.CHECK, context.getResources().getDimensionPixelSize(2131558966));
        spotifyIconDrawable.setColor(ColorResources.getColor(context, 2131820833));
        this.clearIcon.setImageDrawable(spotifyIconDrawable);
        this.clearIcon.setVisibility(View.GONE);
        this.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Commits the typed query: the button shows it, the listener receives it, and
                // hideKeyboard leaves search mode.
                searchButton.setText(searchField.getText().toString());
                listener.onQueryChanged(searchField.getText().toString());
                hideKeyboard();
            }
        });
        PressableMotionSpecs.deepSpec(this.dismissButton).attachTo(this.dismissButton).apply();
        this.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                listener.onCancelClicked();
            }
        });
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener is told before the view switches, and enterSearchMode then reports
                // onEnterSearch.
                listener.onSubmitClicked();
                enterSearchMode();
            }
        });
        attachListeners();
    }

    @Override
    public final void attachListeners() {
        this.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // 6 is EditorInfo.IME_ACTION_DONE. Other actions return false so their default
                // handling still runs.
                if (actionId != 6) {
                    return false;
                }
                searchButton.setText(searchField.getText().toString());
                listener.onQueryChanged(searchField.getText().toString());
                hideKeyboard();
                return true;
            }
        });
        attachTextWatcher(this.searchField);
    }

    @Override
    public final void onBack() {
    }

    @Override
    public final EditText getEditText() {
        return this.searchField;
    }

    @Override
    public final void setHintText(CharSequence charSequence) {
        // The given text fills both the field and the button. selectAll makes the first keystroke
        // replace it.
        this.searchField.setHint(2131362117);
        this.searchField.setText(charSequence);
        this.searchField.selectAll();
        this.searchButton.setText(charSequence);
    }

    @Override
    public final void notifyTextChanged(String str) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. INVISIBLE keeps the icon's space, so the row
        // does not shift as text comes and goes.
        this.clearIcon.setVisibility(str.isEmpty() ? 4 : 0);
        super.notifyTextChanged(str);
    }

    @Override
    public final void setBusy(boolean z) {
    }

    @Override
    public final void enterSearchMode() {
        super.enterSearchMode();
        // Animations are cleared before hiding, so a running entry animation cannot leave these
        // views showing.
        this.searchIcon.clearAnimation();
        this.dismissButton.clearAnimation();
        this.searchIcon.setVisibility(View.GONE);
        this.dismissButton.setVisibility(View.GONE);
        // Editing starts from the last committed query shown on the button.
        this.searchField.setText(this.searchButton.getText());
        this.searchButton.setVisibility(View.INVISIBLE);
        this.searchContainer.setVisibility(View.VISIBLE);
        this.root.setBackgroundColor(this.backgroundColor);
        this.searchField.selectAll();
        this.listener.onEnterSearch();
    }

    @Override
    public final void hideKeyboard() {
        super.hideKeyboard();
        this.searchButton.setVisibility(View.VISIBLE);
        this.searchContainer.setVisibility(View.INVISIBLE);
        this.root.setBackgroundColor(Color.TRANSPARENT);
        // The dismiss button returns only when there are results and the field no longer has
        // focus.
        if (this.resultCount > 0 && !getEditText().hasFocus()) {
            this.dismissButton.setVisibility(View.VISIBLE);
        }
        this.listener.onExitSearch();
    }

    /** Shows the header (listening to its field) or hides it. */
    @Override
    public final void setActive(boolean active) {
        if (active) {
            attachListeners();
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so an inactive header takes no space.
        this.root.setVisibility(active ? 0 : 8);
    }

    /** Takes the header out of the page it was put in. */
    @Override
    public final void detach() {
        // A parent that is not a ViewGroup leaves the header where it is.
        if (this.root.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) this.root.getParent()).removeView(this.root);
        }
    }
}
