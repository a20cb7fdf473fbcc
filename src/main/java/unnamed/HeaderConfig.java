package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * How a pretty-list page header is built (see the HeaderBase builders): which content it has
 * (headerType: 0 title, 1 title and subtitle, 2 title, subtitle and description, 3 none), its
 * button and where it goes (buttonPosition 0 above the texts, 1 below), its views and options.
 */
public final class HeaderConfig {
    public int headerType;
    public int pageType;
    public int pageOptions;
    public int headerOption;
    public int backgroundOption;
    public int headerAppearance;
    public Button button;
    public Button actionButton;
    public int buttonPosition;
    public View accessoryView;
    public View backgroundView;
    public boolean fastScrollEnabled;
    public boolean stackImagesVertically;
}
