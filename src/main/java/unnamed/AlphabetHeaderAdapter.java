/*
 * Wraps another RecyclerView adapter whose rows come from a cursor, and adds a letter header above
 * its rows so a sorted list reads as alphabetical sections. Each wrapped row sits under a header
 * view inside a vertical container. Positions map one to one onto the wrapped adapter, so counts,
 * ids and change notifications pass straight through. On bind, the first letter of the chosen
 * cursor column is compared with the previous row's letter to decide whether the header shows. The
 * wrapped adapter must also implement CursorSource so that a cursor can be read at any position.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Locale;

public final class AlphabetHeaderAdapter<ViewHolderType extends RecyclerView.ViewHolder, AdapterType extends RecyclerView.Adapter<ViewHolderType> & CursorSource> extends RecyclerView.Adapter<HeaderViewHolder<ViewHolderType>> implements Loggable
{
    /**
     * Wrapped adapter: it creates and binds the actual row content and supplies the cursor that
     * section letters are read from.
     */
    private final AdapterType adapter;
    private final Context context;
    /**
     * Index of the cursor column whose first character picks the section.
     */
    private final int columnIndex;
    /**
     * Public and false after construction. While it is false, bind shows a header at each section
     * start; while it is true, every header is hidden.
     */
    public boolean headersEnabled;
    /**
     * Registered with the wrapped adapter in the constructor. Each callback re-issues the same
     * positions on this adapter, which matches because both report the same item count.
     */
    private final RecyclerView.AdapterDataObserver observer;
    
    public AlphabetHeaderAdapter(final Context context, final AdapterType adapter, final int columnIndex) {
        this.observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                AlphabetHeaderAdapter.this.notifyDataSetChanged();
            }
            
            @Override
            public final void onItemRangeMoved(final int n, final int n2, final int n3) {
                // A move is relayed as one removal at the source and one insertion at the target;
                // for example, a move from 3 to 7 becomes remove(3, 1) then insert(7, 1).
                AlphabetHeaderAdapter.this.notifyItemRangeRemoved(n, 1);
                AlphabetHeaderAdapter.this.notifyItemRangeInserted(n2, 1);
            }
            
            @Override
            public final void onItemRangeChanged(final int n, final int n2) {
                AlphabetHeaderAdapter.this.notifyItemRangeChanged(n, n2);
            }
            
            @Override
            public final void onItemRangeChanged(final int n, final int n2, final Object o) {
                AlphabetHeaderAdapter.this.notifyItemRangeChanged(n, n2, o);
            }
            
            @Override
            public final void onItemRangeInserted(final int n, final int n2) {
                AlphabetHeaderAdapter.this.notifyItemRangeInserted(n, n2);
            }
            
            @Override
            public final void onItemRangeRemoved(final int n, final int n2) {
                AlphabetHeaderAdapter.this.notifyItemRangeRemoved(n, n2);
            }
        };
        this.context = context;
        this.adapter = adapter;
        this.columnIndex = columnIndex;
        // From here on, every change the wrapped adapter announces is relayed to whoever observes
        // this wrapper.
        this.adapter.registerAdapterDataObserver(this.observer);
        this.headersEnabled = false;
    }
    
    /**
     * Reads the column at the position through the wrapped adapter's cursor, passing "#" as the
     * fallback to CursorUtils.getString, then keeps the first character upper-cased in the default
     * locale; for example, "abba" yields "A" and "2 Unlimited" yields "#".
     */
    private String getSectionLetter(final int n) {
        final String substring = CursorUtils.getString((Cursor)((CursorSource)this.adapter).getCursorAt(n), this.columnIndex, "#").substring(0, 1).toUpperCase(Locale.getDefault());
        // Anything that does not start with a letter is grouped under "#".
        String s;
        if (Character.isLetter(substring.charAt(0))) {
            s = substring;
        }
        else {
            s = "#";
        }
        return s;
    }
    
    @Override
    public final int getItemCount() {
        return this.adapter.getItemCount();
    }
    
    @Override
    public final long getItemId(final int n) {
        return this.adapter.getItemId(n);
    }
    
    @Override
    public final void onBindViewHolder(final HeaderViewHolder<ViewHolderType> headerViewHolder, final int n) {
        // The wrapped adapter binds its own holder first; the code below only touches the header
        // view.
        this.adapter.onBindViewHolder(headerViewHolder.wrappedHolder, n);
        // Position 0 has no previous row. An empty string never equals the one-character section
        // letter, so the first row always counts as a section start.
        String sectionLetter = "";
        if (n > 0) {
            sectionLetter = this.getSectionLetter(n - 1);
        }
        final String sectionLetter2 = this.getSectionLetter(n);
        // For rows "Abba", "Adele", "Beck": position 1 compares A with A and hides its header,
        // while position 2 compares A with B and shows "B".
        final boolean equals = sectionLetter.equals(sectionLetter2);
        final SpinnerViewBinder header = headerViewHolder.header;
        // The letter header is shown only above the first row of each section.
        if (!equals && !this.headersEnabled) {
            headerViewHolder.header.getView().setVisibility(View.VISIBLE);
            header.setText(sectionLetter2);
        }
        else if (header != null) {
            headerViewHolder.header.getView().setVisibility(View.GONE);
            header.getView().setVisibility(View.GONE);
        }
    }
    
    @Override
    public final HeaderViewHolder<ViewHolderType> onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The container becomes the holder's itemView, so it fills the width and wraps its height
        // like a normal row.
        final LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final SpinnerViewBinder spinner = ViewHolders.headers().create(viewGroup.getContext(), viewGroup);
        linearLayout.addView(spinner.getView());
        // The wrapped adapter gets the container as its parent and the same view type.
        final ViewHolderType onCreateViewHolder = this.adapter.onCreateViewHolder(linearLayout, n);
        final View itemView = onCreateViewHolder.itemView;
        linearLayout.addView(itemView);
        // The plain tag and the keyed tag of the inner row are copied once, at creation, so code
        // reading tags from the holder's itemView sees them. Tags set on the inner view during
        // later binds are not mirrored.
        linearLayout.setTag(itemView.getTag());
        linearLayout.setTag(2131951699, itemView.getTag(2131951699));
        return new HeaderViewHolder<ViewHolderType>(linearLayout, onCreateViewHolder, spinner);
    }
}
