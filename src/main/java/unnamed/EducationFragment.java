/*
 * Shows one education item as a page: a header icon, a column of title and subtitle rows, a
 * tappable link message and a back button. newInstance stores the item in the arguments.
 * onCreateView inflates the layout, reads the item back and hands it to an EducationPresenter. The
 * presenter then calls back into bindViews, showItems, showMessage or hideMessage, setIconResource
 * and logPageView in that order. rootView must be set before present runs, because bindViews looks
 * up its children there.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;
import com.spotify.mobile.android.ui.activity.DevicePickerActivity;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.List;

public class EducationFragment extends BaseFragment2 implements EducationView {
  /**
   * Set from outside the class. The message click handler reads it to open the item's link.
   */
  EducationNavigator navigator;
  private ViewGroup itemsContainer;
  private ImageView iconView;
  private TextView messageView;
  private EducationItem item;
  private EducationItemPresenter presenter;
  private View rootView;

  public static EducationFragment newInstance(EducationItem item) {
    EducationFragment fragment = new EducationFragment();
    Bundle b = new Bundle();

    // EducationPopupView reads the same key back from the fragment arguments, so the two must stay
    // identical.
    b.putParcelable("tag_education_item", item);
    fragment.setArguments(b);
    return fragment;
  }

  @Override
  public final void hideMessage() {
    this.messageView.setVisibility(View.GONE);
  }

  @Override
  public final void setIconResource(int resId) {
    this.iconView.setImageResource(resId);
  }

  @Override
  public final void showMessage(String message) {
    this.messageView.setText(message);
    this.messageView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void showItems(List<EducationRow> rows) {
    // Rows are appended to the container and nothing is removed, so a second call adds a second
    // set of rows.
    for (EducationRow row : rows) {
      EducationItemView row_ = new EducationItemView(getContext());
      row_.getTitleView().setText(row.title);

      if (row.hasIcon) {
        // The transformation method is cleared so the subtitle is drawn exactly as the spanned
        // text given here.
        row_.getSubtitleView().setTransformationMethod(null);
        CharSequence text = row.subtitle;
        SpotifyIconV2 icon = row.icon;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // The icon is sized from 20 through DensityUtil.toPixels and tinted with a fixed color
        // resource.
        int dimension = DensityUtil.toPixels(20.0F, getResources());
        SpotifyIconDrawable iconDrawable =
            new SpotifyIconDrawable(getContext(), icon, dimension);
        iconDrawable.setColor(ColorResources.getColor(getContext(), 2131820679));
        // An ImageSpan takes its size from the drawable bounds, so the bounds are set to the
        // drawable's intrinsic size.
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        // The span covers the two characters that start at the first "==". For "Tap == now" that
        // is indices 4 to 6.
        String string = text.toString();
        // The "==" placeholder in the text is replaced by the icon.
        builder.setSpan(new ImageSpan(iconDrawable, DynamicDrawableSpan.ALIGN_BOTTOM),
            string.indexOf("=="), string.indexOf("==") + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        row_.getSubtitleView().setText(builder);
      } else {
        row_.getSubtitleView().setText(row.subtitle);
      }

      View view = row_.getView();
      this.itemsContainer.addView(view);
    }
  }

  @Override
  public final void bindViews() {
    this.itemsContainer = (ViewGroup) this.rootView.findViewById(2131953536);
    this.iconView = (ImageView) this.rootView.findViewById(2131953535);
    this.messageView = (TextView) this.rootView.findViewById(2131953538);
    // A click is ignored until the item has been read in onCreateView. After that it parses
    // linkUrl and opens it through the host activity, which must be a HostActivity.
    this.messageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        EducationItem item = EducationFragment.this.item;
        if (item != null) {
          EducationItem EducationItem = item;
          EducationNavigator navigator = EducationFragment.this.navigator;
          HostActivity activity = (HostActivity) EducationFragment.this.getActivity();
          navigator.navigator.openUri(activity, Uri.parse(EducationItem.linkUrl));
        }
      }
    });
    ((Button) this.rootView.findViewById(2131953537)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            EducationFragment.this.getActivity().onBackPressed();
          }
        });
  }

  @Override
  public final void logPageView() {
    EducationItem EducationItem = this.item;
    String pageIdentifier;
    String viewIdentifier;
    // Identifiers are set only when the host is a DevicePickerActivity. CONNECT and SPEAKERS get
    // their own ids, and every other type falls back to the TV ids.
    if (this.getActivity() instanceof DevicePickerActivity) {
      DevicePickerActivity activity = (DevicePickerActivity) this.getActivity();
      switch (EducationItem.type) {
        case CONNECT:
          pageIdentifier = PageIdentifiers.CONNECT_EDUCATION_CONNECT.mPageIdentifier;
          break;
        case SPEAKERS:
          pageIdentifier = PageIdentifiers.CONNECT_EDUCATION_SPEAKERS.mPageIdentifier;
          break;
        default:
          pageIdentifier = PageIdentifiers.CONNECT_EDUCATION_TV.mPageIdentifier;
          break;
      }

      switch (EducationItem.type) {
        case CONNECT:
          viewIdentifier = ViewUris.CONNECT_EDUCATION_CONNECT.toString();
          break;
        case SPEAKERS:
          viewIdentifier = ViewUris.CONNECT_EDUCATION_SPEAKERS.toString();
          break;
        default:
          viewIdentifier = ViewUris.CONNECT_EDUCATION_TV.toString();
          break;
      }

      activity.setPageIdentifiers(pageIdentifier, viewIdentifier);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // rootView is assigned before present is called, because the presenter's first step is
    // bindViews, which reads from it.
    this.rootView = inflater.inflate(2130903209, container, false);
    StringResolver resolver = new StringResolver(getContext());
    this.item = this.getArguments().getParcelable("tag_education_item");
    // The presenter is created only once. A later onCreateView reuses it with the newly inflated
    // views.
    if (this.presenter == null) {
      this.presenter = new EducationPresenter(this, resolver);
    }

    this.presenter.present(this.item);

    return this.rootView;
  }
}
