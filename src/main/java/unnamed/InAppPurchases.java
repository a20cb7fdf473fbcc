package unnamed;

/**
 * Whether in-app purchases can be made on this device. This build has no app-store billing
 * service, so purchases are never available and an in-app-purchase button falls back to its
 * other action.
 */
public class InAppPurchases {
    public boolean isAvailable() {
        return false;
    }
}
