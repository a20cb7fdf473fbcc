/*
 * Pairs an identifier with a technology label as a small immutable value that a device lists among
 * its incarnations.
 */
package com.spotify.mobile.android.connect.model;

/** One way of reaching a device (for example over Connect or over Cast), with its identifier. */
public final class GaiaDeviceIncarnation {
    private final String identifier;
    private final String tech;

    public GaiaDeviceIncarnation(String identifier, String tech) {
        this.identifier = identifier;
        this.tech = tech;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTech() {
        return tech;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GaiaDeviceIncarnation)) {
            return false;
        }
        GaiaDeviceIncarnation other = (GaiaDeviceIncarnation) o;
        // Compares both fields as strings through String.valueOf, so null fields equal each other
        // instead of throwing.
        return String.valueOf(identifier).equals(String.valueOf(other.identifier))
                && String.valueOf(tech).equals(String.valueOf(other.tech));
    }

    @Override
    public int hashCode() {
        // Combines both hashes as 31 * identifier hash + tech hash, using the same fields as
        // equals, so equal incarnations hash alike.
        return 31 * String.valueOf(identifier).hashCode() + String.valueOf(tech).hashCode();
    }
}
