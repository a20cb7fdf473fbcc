package unnamed;

import android.view.View;
import android.widget.TextView;

/** A row of the connect education list: title and subtitle, with an optional header, footer and icon. */
public interface EducationRowView {
    View getView();

    void setHeaderView(View view);

    void setTitle(CharSequence title);

    void setShowHeader(boolean showHeader);

    View getFooterView();

    void setSubtitle(CharSequence subtitle);

    void setShowFooter(boolean showFooter);

    TextView getTitleView();

    void setFooterText(CharSequence footerText);

    void setShowIcon(boolean showIcon);

    TextView getSubtitleView();
}
