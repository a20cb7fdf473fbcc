package unnamed;

/** The list holder of a feed view; ViewHolders.fromView(itemView, type) finds the view again. */
public final class ComponentViewHolders {

    private ComponentViewHolders() {
    }

    public static RecyclerViewHolder wrap(ComponentView componentView) {
        ComponentViews.prepare(componentView);
        return new RecyclerViewHolder(componentView.getView()) {
        };
    }
}
