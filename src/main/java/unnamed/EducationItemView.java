/*
 * Builds one education row from an inflated layout: a centered title of 20sp above a centered
 * subtitle of 18sp, limited to five lines, inside a pressable container. Only the title and
 * subtitle accessors and setters do anything. The header, footer and icon methods of the row
 * interface are empty here, and getFooterView returns null.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EducationItemView implements EducationRowView {
  private final View rootView;
  private final TextView titleView;
  private final TextView subtitleView;

  public EducationItemView(Context context) {
    // The layout is inflated with no parent, so the caller must add getView() to a container, as
    // EducationFragment.showItems does.
    this.rootView = LayoutInflater.from(context).inflate(2130903326, null);
    this.titleView = (TextView) this.rootView.findViewById(android.R.id.text1);
    this.subtitleView = (TextView) this.rootView.findViewById(android.R.id.text2);

    // The padding helpers are skipped in layout edit mode, so the view can be built there without
    // them.
    if (!this.rootView.isInEditMode()) {
      TextPaddingHelper.trimDescent(this.titleView);
      TextPaddingHelper.trimAscent(this.subtitleView);
      TextPaddingHelper.applyTextPadding(this.rootView);
    }

    // The press feedback covers the title and subtitle and starts right away.
    PressableMotionSpecs.subtleSpec(this.rootView.findViewById(R.id.pressable_container))
        .addTextViews(this.titleView, this.subtitleView)
        .start();
    // setPadding takes pixels, so 12 is 12 pixels at the top and bottom, whatever the screen
    // density.
    this.rootView.setPadding(0, 12, 0, 12);

    AnimationHelper.applyTextStyle(context, this.titleView, 2131493300);
    this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);

    this.subtitleView.setMaxLines(5);
    this.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
    this.subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);

    LinearLayout container = (LinearLayout) this.rootView.findViewById(R.id.text_container);
    container.setGravity(Gravity.CENTER_HORIZONTAL);
    container.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
  }

  @Override
  public final View getView() {
    return this.rootView;
  }

  @Override
  public final void setHeaderView(View view) {

  }

  @Override
  public final void setTitle(CharSequence title) {
    this.titleView.setText(title);
  }

  @Override
  public final void setShowHeader(boolean showHeader) {

  }

  @Override
  public final View getFooterView() {
    return null;
  }

  @Override
  public final void setSubtitle(CharSequence title) {
    this.subtitleView.setText(title);
  }

  @Override
  public final void setShowFooter(boolean showFooter) {

  }

  @Override
  public final TextView getTitleView() {
    return this.titleView;
  }

  @Override
  public final void setFooterText(CharSequence footerText) {

  }

  @Override
  public final void setShowIcon(boolean showIcon) {

  }

  @Override
  public final TextView getSubtitleView() {
    return this.subtitleView;
  }
}
