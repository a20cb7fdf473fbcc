/*
 * Immutable ToastieConfiguration that holds seven fields, with its equality, hash code and string
 * form built from all of them. equals accepts any ToastieConfiguration whose getters return
 * matching values, not just this class. infoText must not be null, because equals and hashCode
 * call methods on it; the action text and listener may be null.
 */
package unnamed;

import android.view.View.OnClickListener;

final class ToastieConfigurationValue extends ToastieConfiguration {
  private final String infoText;
  private final int durationInMs;
  private final int type;
  private final int textColor;
  private final int backgroundColor;
  private final String actionText;
  private final OnClickListener onClickListener;

  private ToastieConfigurationValue(String infoText, int durationInMs, int type, int textColor, int backgroundColor, String actionText, OnClickListener onClickListener) {
    this.infoText = infoText;
    this.durationInMs = durationInMs;
    this.type = type;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.actionText = actionText;
    this.onClickListener = onClickListener;
  }

  // the extra parameter only tells this apart from the private constructor
  ToastieConfigurationValue(String infoText, int durationInMs, int type, int textColor, int backgroundColor, String actionText, OnClickListener onClickListener, byte marker) {
    this(infoText, durationInMs, type, textColor, backgroundColor, actionText, onClickListener);
  }

  public final String getInfoText() {
    return this.infoText;
  }

  public final int getDurationInMs() {
    return this.durationInMs;
  }

  public final int getType() {
    return this.type;
  }

  public final int getTextColor() {
    return this.textColor;
  }

  public final int getBackgroundColor() {
    return this.backgroundColor;
  }

  public final String getActionText() {
    return this.actionText;
  }

  public final OnClickListener getOnClickListener() {
    return this.onClickListener;
  }

  /**
   * Text is compared with equals and ints with ==, and each nullable field matches when both sides
   * are null or when equals holds.
   */
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ToastieConfiguration) {
      ToastieConfiguration that = (ToastieConfiguration)other;
      return this.infoText.equals(that.getInfoText())
          && this.durationInMs == that.getDurationInMs()
          && this.type == that.getType()
          && this.textColor == that.getTextColor()
          && this.backgroundColor == that.getBackgroundColor()
          && (this.actionText == null ? that.getActionText() == null : this.actionText.equals(that.getActionText()))
          && (this.onClickListener == null ? that.getOnClickListener() == null : this.onClickListener.equals(that.getOnClickListener()));
    }
    return false;
  }

  /**
   * A null action text or listener adds 0, which fits equals treating two nulls as equal.
   */
  public final int hashCode() {
    int listenerHash = 0;
    int infoTextHash = this.infoText.hashCode();

    int durationInMs = this.durationInMs;
    int type = this.type;
    int textColor = this.textColor;
    int backgroundColor = this.backgroundColor;
    int actionTextHash;
    if (this.actionText == null)
      actionTextHash = 0;
    else
      actionTextHash = this.actionText.hashCode();

    if (this.onClickListener != null)
      listenerHash = this.onClickListener.hashCode();

    // Starts from infoTextHash ^ 1000003 (0xF4243), then at each step multiplies by 1000003 and
    // XORs in the next field. Each field is multiplied a different number of times, so swapping
    // the values of durationInMs and type changes the result. Fields that are equal under equals
    // feed the same hashes, so equal configurations hash alike.
    return (((((((infoTextHash ^ 0xF4243) * 1000003 ^ durationInMs) * 1000003 ^ type) * 1000003 ^ textColor) * 1000003 ^ backgroundColor) * 1000003 ^ actionTextHash) * 1000003) ^ listenerHash;
  }

  public final String toString() {
    // A null action text or listener is printed as the word null.
    return new StringBuilder("ToastieConfiguration{infoText=").append(this.infoText).append(", durationInMs=").append(this.durationInMs).append(", type=").append(this.type).append(", textColor=").append(this.textColor).append(", backgroundColor=").append(this.backgroundColor).append(", actionText=").append(this.actionText).append(", onClickListener=").append(this.onClickListener).append("}").toString();
  }

}
