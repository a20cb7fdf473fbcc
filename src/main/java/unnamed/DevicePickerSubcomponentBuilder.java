package unnamed;

/** Builder base of the device picker fragment's graph in the main activity's graph. */
abstract class DevicePickerSubcomponentBuilder extends ComponentBuilderBase {
}
