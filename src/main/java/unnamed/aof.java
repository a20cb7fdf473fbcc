// Alias decision: aof is android.support.v7.widget.RecyclerView.OnScrollListener (obfuscated). The
// app subclasses it (onScrolled/onScrollStateChanged) and hands it to RecyclerView, so only
// aof -> OnScrollListener flows: aof is an abstract subclass.
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class aof extends RecyclerView.OnScrollListener {
}
