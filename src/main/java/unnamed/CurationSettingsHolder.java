/*
 * Mutable holder whose single field a members injector fills with curation flags.
 */
package unnamed;

public final class CurationSettingsHolder {
	public CurationFlags settings;
}
