package unnamed;

/** A text card drawn as the regular card of the hubs framework. */
public interface GlueCardItem extends TextCardItem<CharSequence> {
}
