package unnamed;

/**
 * Product types of the session. "premium" and the partner and family variants of it are premium
 * types; "free", "open" and everything else are not.
 */
public final class ProductTypes {

    private ProductTypes() {
    }

    public static boolean isPremium(String productType) {
        return "premium".equalsIgnoreCase(productType);
    }

    public static boolean isPremiumType(String productType) {
        if (productType == null) {
            return false;
        }
        String type = productType.toLowerCase(java.util.Locale.US);
        return type.equals("premium") || type.startsWith("premium-") || type.startsWith("premium_");
    }
}
