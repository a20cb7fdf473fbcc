package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain list page the simple list views share: a vertical root with a heading, an optional
 * empty-state text (hidden at first) and a list of one-line texts. Tapping a row, attaching and
 * detaching the root are passed on to the page's owner.
 */
final class SimpleListPage {
    /** What the owner of a page is told. */
    interface Callbacks {
        /** The root was attached to a window (the owner starts loading). */
        void attached();

        /** The root was detached from its window (the owner stops loading). */
        void detached();

        /** Row position was tapped. */
        void clicked(int position);
    }

    final LinearLayout root;
    final TextView heading;
    /** The empty-state text, or null when the page has none. */
    final TextView empty;
    final ArrayAdapter<String> adapter;

    SimpleListPage(Context context, CharSequence title, boolean withEmpty, final Callbacks callbacks) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        heading = new TextView(context);
        heading.setTextSize(22f);
        heading.setText(title);
        root.addView(heading);
        if (withEmpty) {
            empty = new TextView(context);
            empty.setVisibility(View.GONE);
            root.addView(empty);
        } else {
            empty = null;
        }
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callbacks.clicked(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                callbacks.attached();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                callbacks.detached();
            }
        });
    }

    /** The texts of an adapter's rows, in order. */
    static List<String> rowsOf(ArrayAdapter<String> adapter) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }
}
