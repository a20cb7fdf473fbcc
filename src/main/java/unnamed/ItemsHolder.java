package unnamed;

import com.google.common.collect.ImmutableList;

public final class ItemsHolder {
    /**
     * Assigned once when the holder is created and never reassigned.
     */
    public final ImmutableList.Builder<sy<String, JsonBinder>> items = ImmutableList.builder();

    private ItemsHolder() {
    }

    ItemsHolder(byte b) {
        this();
    }
}
