package unnamed;

/**
 * Set as a view tag to collect the alpha that transitions compute, instead of applying it to the
 * view; the owner applies it later.
 */
public final class AlphaTag {
    public float alpha = 1.0f;
}
