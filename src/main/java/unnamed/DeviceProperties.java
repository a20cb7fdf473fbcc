package unnamed;

/** What the core tells a device discoverer about a device it adds or removes. */
public class DeviceProperties {
}
