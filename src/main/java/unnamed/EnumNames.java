/*
 * Turns an enum constant into its name(), and null into null.
 */
package unnamed;

final class EnumNames {

    static String nameOf(Enum<?> enum_) {
        return enum_ != null?enum_.name():null;
    }
}
