/*
 * Holds the three int values of the lyrics upsell as an immutable value, compared and hashed field
 * by field, so two models with the same ids and visibility are equal.
 */
package unnamed;

/**
 * What the lyrics upsell shows: the button and description texts (string resource ids) and the
 * visibility (View.VISIBLE or View.GONE) of its button.
 */
public final class UpsellViewModel {
    public final int buttonText;
    public final int descriptionText;
    public final int buttonVisibility;

    public UpsellViewModel(int buttonText, int descriptionText, int buttonVisibility) {
        this.buttonText = buttonText;
        this.descriptionText = descriptionText;
        this.buttonVisibility = buttonVisibility;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make equality one-sided.
        if (!(o instanceof UpsellViewModel)) {
            return false;
        }
        UpsellViewModel other = (UpsellViewModel) o;
        return buttonText == other.buttonText && descriptionText == other.descriptionText
                && buttonVisibility == other.buttonVisibility;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, for example ids 1 and 2 with visibility 0 give
        // (1*31+2)*31+0 = 1023; large ids wrap around int silently, which hashing tolerates.
        return (buttonText * 31 + descriptionText) * 31 + buttonVisibility;
    }

    @Override
    public String toString() {
        return "UpsellViewModel{buttonText=" + buttonText + ", descriptionText=" + descriptionText
                + ", buttonVisibility=" + buttonVisibility + "}";
    }
}
