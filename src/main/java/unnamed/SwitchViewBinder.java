package unnamed;

/** A row with a title, a subtitle and an on/off switch. */
public interface SwitchViewBinder extends TwoLineRowBinder {
    void setChecked(boolean checked);

    boolean isChecked();
}
