/*
 * Binds the navigation banner views inside a parent layout and updates their text, icons,
 * visibility and highlight. One click listener serves both the navigate area and the close button,
 * tells them apart by identity, and asks WazeService to restart or close navigation. Icon values
 * pass through WazeService.getIconResource, except for one value per icon method that gets special
 * handling.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.waze.WazeService;

public final class WazeBannerViewHolder {

    final ImageButton closeButton;
    final View navigateArea;
    public final TextView distanceView;
    private final TextView instructionView;

    public WazeBannerViewHolder(final ViewGroup parent) {
        // Unlike the two text views, the navigate area and close button are not null-checked, so
        // setOnClickListener below throws if either one is missing.
        navigateArea = parent.findViewById(R.id.navigate);
        distanceView = Preconditions2.checkNotNull((TextView) parent.findViewById(R.id.shared_waze_navigation_banner_distance));
        closeButton = (ImageButton) parent.findViewById(R.id.shared_waze_navigation_banner_close);
        instructionView = Preconditions2.checkNotNull((TextView) parent.findViewById(R.id.shared_waze_navigation_banner_instruction));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view == navigateArea) {
                    WazeService.restartNavigation(parent.getContext());
                } else if (view == closeButton) {
                    WazeService.closeNavigation(parent.getContext());
                }
            }
        };

        this.navigateArea.setOnClickListener(onClickListener);
        this.closeButton.setOnClickListener(onClickListener);
    }

    public final void setTurnIcon(int n) {
        // This one value skips the icon lookup and sets a fixed background resource instead.
        if (n == 2130838536) {
            instructionView.setBackgroundResource(2130838537);
            return;
        }
        instructionView.setBackgroundResource(WazeService.getIconResource(n));
    }

    public final void setDistance(String str) {
        // A non-null value gains a metre suffix, so "120" shows as "120 m"; null clears the text
        // and removes the view from layout.
        distanceView.setText(str != null ? str + " m" : null);
        distanceView.setVisibility(str != null ? View.VISIBLE : View.GONE);
    }

    public final void setVisible(boolean isVisible) {
        int visibility;
        // Only the navigate area changes visibility; the other views keep theirs.
        View view = this.navigateArea;
        if (isVisible) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        view.setVisibility(visibility);
    }

    public final void setDirectionIcon(int n) {
        // This value hides the close button and skips the lookup; any other value shows the button
        // with the looked-up image.
        if (n == 2130837993) {
            closeButton.setVisibility(View.GONE);
            return;
        }
        closeButton.setImageResource(WazeService.getIconResource(n));
        closeButton.setVisibility(View.VISIBLE);
    }

    public final void setInstruction(String string) {
        this.instructionView.setText(string);
    }

    public final void setHighlighted(boolean isHighlighted) {
        // A resource id of 0 removes the background.
        this.navigateArea.setBackgroundResource(isHighlighted ? 2130838538 : 0);
    }
}
