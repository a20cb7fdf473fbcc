/*
 * Holds the four strings of a Facebook signup account as an immutable value: create hands them
 * straight to the private constructor, and each getter returns its field unchanged.
 */
package unnamed;

/** The Facebook account a signup is made for: id, access token, name and email. */
public final class FacebookUserDetails {

    private final String id;
    private final String token;
    private final String name;
    private final String email;

    private FacebookUserDetails(String id, String token, String name, String email) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.email = email;
    }

    /**
     * No checks are made and all four are Strings, so nulls pass through and swapped arguments
     * still compile.
     */
    public static FacebookUserDetails create(String id, String token, String name, String email) {
        return new FacebookUserDetails(id, token, name, email);
    }

    public final String getId() {
        return id;
    }

    public final String getToken() {
        return token;
    }

    public final String getName() {
        return name;
    }

    public final String getEmail() {
        return email;
    }
}
