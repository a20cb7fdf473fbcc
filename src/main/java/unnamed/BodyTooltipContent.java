/*
 * Tooltip content that shows one body text, taken either from a fixed string resource or from a
 * caller's string, with a close icon whose click asks the listeners to close the tooltip.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.widget.SpotifyIconView;

public final class BodyTooltipContent
  extends BaseTooltipContent
{
  private String bodyText;
  /**
   * -1 means no resource; bindView uses the resource only when this is above zero and otherwise
   * uses the string.
   */
  private int bodyResId = -1;

  public BodyTooltipContent()
  {
    Preconditions.checkArgument(true, "You must specify a body string resource ID");
    this.bodyResId = 2131362917;
  }

  /**
   * Null or empty text is rejected with IllegalArgumentException before anything is stored.
   */
  public BodyTooltipContent(String bodyText) {
    boolean bool;
    if (!TextUtils.isEmpty(bodyText))
      bool = true;
    else {
      bool = false;
    }

    Preconditions.checkArgument(bool, "You must specify a non-empty body string");
    this.bodyText = bodyText;
  }

  @Override
  protected final int getLayoutId() {
    return 2130903670;
  }

  @Override
  protected final void bindView(View view) {
    // Hides one child of the inflated layout; the icon's click listener below calls
    // notifyListeners.
    view.findViewById(2131954068).setVisibility(View.GONE);
    ((SpotifyIconView)view.findViewById(2131953238)).setOnClickListener(
      new View.OnClickListener() {
        public final void onClick(View clickedView) {
          BodyTooltipContent.this.notifyListeners();
        }
      });

    TextView bodyView = (TextView)view.findViewById(2131954069);

    if (this.bodyResId > 0)
      bodyView.setText(this.bodyResId);
    else {
      bodyView.setText(this.bodyText);
    }

    bodyView.setVisibility(View.VISIBLE);
  }
}
