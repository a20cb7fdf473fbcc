package unnamed;

/**
 * Interface validating stuff
 */
public interface RequestCodeValidator
{
    /**
     * Validates the request code.
     *
     * @param requestCode The request code.
     */
    void validateRequestPermissionsRequestCode(int requestCode);
}
