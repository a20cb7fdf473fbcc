/*
 * Maps an int status code to its constant name for log and error text. A code with no case of its
 * own, such as 1 or 9, falls to the default and comes back as "unknown status code: 1" instead of
 * throwing, so callers can pass any value they receive.
 */
package unnamed;

/** Names of the common API status codes, for messages and logs. */
public final class StatusStrings {
    private StatusStrings() {
    }

    public static String describe(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            // Never returns null: an unlisted code keeps its number in the text, so the log still
            // shows what came back.
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
