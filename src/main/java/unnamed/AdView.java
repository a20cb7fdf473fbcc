/*
 * Sets the ad button's text and whether the button is visible.
 */
package unnamed;

public abstract interface AdView
{
    public abstract void setButtonText(String paramString);

    public abstract void setVisible(boolean paramBoolean);
}
