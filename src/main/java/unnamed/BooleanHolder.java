package unnamed;

public final class BooleanHolder {
  final Observable2<Boolean> value;

  public BooleanHolder(Observable2<Boolean> value) {
    // The field is final, so the factory always returns this same observable.
    this.value = (Observable2) Preconditions2.checkNotNull(value);
  }
}
