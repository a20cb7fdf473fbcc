/*
 * An immutable snapshot that is only made through its Builder: builder() or toBuilder() gives a
 * mutable Builder whose setters chain, and build() copies the Builder's fields into a new
 * SessionState. The derived checks isReady, isValid and isOnline combine the raw flags and
 * strings. equals and hashCode cover all nine fields, so two states built from the same values
 * compare equal. Several getters are aliases that read the same field under two or three names.
 */
package com.spotify.mobile.android.service.session;

/**
 * The state of the user's session as the core reports it: whether a user is logged in (or being
 * logged in or out), who, with which product and in which country, and whether the app is
 * connected or in offline mode. An immutable value; make one with builder().
 */
public final class SessionState {

    /** The kind of account, as far as the app cares. */
    public enum AccountState {
        NORMAL,
        TRIAL;

        public boolean isTrial() {
            return this == TRIAL;
        }
    }

    /** The session before any user has logged in. */
    public static final SessionState LOGGED_OUT = builder().build();

    private final boolean loggedIn;
    private final boolean loggingIn;
    private final boolean loggingOut;
    private final boolean connected;
    private final boolean offlineMode;
    private final String currentUser;
    private final String productType;
    private final String countryCode;
    private final AccountState accountState;

    /**
     * Copies every Builder field, so later changes to that Builder don't reach this state and one
     * Builder can build several states.
     */
    private SessionState(Builder b) {
        this.loggedIn = b.loggedIn;
        this.loggingIn = b.loggingIn;
        this.loggingOut = b.loggingOut;
        this.connected = b.connected;
        this.offlineMode = b.offlineMode;
        this.currentUser = b.currentUser;
        this.productType = b.productType;
        this.countryCode = b.countryCode;
        this.accountState = b.accountState;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The way to derive a changed state: e.g. state.toBuilder().connected(false).build() keeps the
     * other eight fields as they were.
     */
    public Builder toBuilder() {
        Builder b = new Builder();
        b.loggedIn = loggedIn;
        b.loggingIn = loggingIn;
        b.loggingOut = loggingOut;
        b.connected = connected;
        b.offlineMode = offlineMode;
        b.currentUser = currentUser;
        b.productType = productType;
        b.countryCode = countryCode;
        b.accountState = accountState;
        return b;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isLoggingIn() {
        return loggingIn;
    }

    public boolean isLoggingOut() {
        return loggingOut;
    }

    /** Logged in and neither logging in nor out: the session can be used. */
    public boolean isReady() {
        // E.g. loggedIn true with loggingOut true gives false: a session that is being torn down
        // doesn't count as ready.
        return loggedIn && !loggingIn && !loggingOut;
    }

    /** Logged in as a known user with a product type and a country. */
    public boolean isValid() {
        // Null and empty strings both fail; e.g. loggedIn with user "u" and product "free" but
        // country "" is not valid.
        return loggedIn && currentUser != null && !currentUser.isEmpty()
                && productType != null && !productType.isEmpty()
                && countryCode != null && !countryCode.isEmpty();
    }

    /**
     * Same value as isConnected; both read the connected field.
     */
    public boolean connected() {
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Connected and not in offline mode. */
    public boolean isOnline() {
        // E.g. connected with offlineMode on gives false, and offlineMode off but not connected
        // also gives false.
        return connected && !offlineMode;
    }

    public boolean isOffline() {
        // The exact negation of isOnline, so it is true when disconnected as well as in offline
        // mode.
        return !isOnline();
    }

    /** The user chose offline mode. */
    public boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * currentUser, getCurrentUser and getUsername all return the same field.
     */
    public String currentUser() {
        return currentUser;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getUsername() {
        return currentUser;
    }

    /** The product type: "premium", "free", "open", ... */
    public String productType() {
        return productType;
    }

    public String getProductType() {
        return productType;
    }

    public boolean isPremium() {
        // Only an exact, case-sensitive match counts; a null productType gives false because the
        // literal is the receiver of equals.
        return "premium".equals(productType);
    }

    /** The user's country (two-letter code). */
    public String countryCode() {
        return countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public AccountState getAccountState() {
        return accountState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionState)) {
            return false;
        }
        SessionState s = (SessionState) o;
        // The five flags and accountState are compared with ==, since enum constants are single
        // instances; the three strings go through eq, so two nulls match.
        return loggedIn == s.loggedIn && loggingIn == s.loggingIn && loggingOut == s.loggingOut
                && connected == s.connected && offlineMode == s.offlineMode
                && eq(currentUser, s.currentUser) && eq(productType, s.productType)
                && eq(countryCode, s.countryCode) && accountState == s.accountState;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Packs the five flags into bits 0 to 4 (e.g. loggedIn and connected give 1 | 8 = 9), then
        // folds in the three strings and accountState with the factor 31, a null counting as 0.
        int h = (loggedIn ? 1 : 0) | (loggingIn ? 2 : 0) | (loggingOut ? 4 : 0) | (connected ? 8 : 0)
                | (offlineMode ? 16 : 0);
        h = h * 31 + (currentUser == null ? 0 : currentUser.hashCode());
        h = h * 31 + (productType == null ? 0 : productType.hashCode());
        h = h * 31 + (countryCode == null ? 0 : countryCode.hashCode());
        return h * 31 + (accountState == null ? 0 : accountState.hashCode());
    }

    @Override
    public String toString() {
        return "SessionState{loggedIn=" + loggedIn + ", loggingIn=" + loggingIn + ", loggingOut="
                + loggingOut + ", connected=" + connected + ", offlineMode=" + offlineMode
                + ", currentUser=" + currentUser + ", productType=" + productType
                + ", countryCode=" + countryCode + ", accountState=" + accountState + '}';
    }

    public static final class Builder {
        private boolean loggedIn;
        private boolean loggingIn;
        private boolean loggingOut;
        private boolean connected;
        private boolean offlineMode;
        private String currentUser;
        private String productType;
        private String countryCode;
        /**
         * Defaults to NORMAL while every other field starts false or null, which is exactly the
         * state LOGGED_OUT is built from.
         */
        private AccountState accountState = AccountState.NORMAL;

        private Builder() {
        }

        /**
         * Each setter returns this, so calls chain, e.g.
         * builder().loggedIn(true).currentUser("u").build().
         */
        public Builder loggedIn(boolean value) {
            loggedIn = value;
            return this;
        }

        public Builder loggingIn(boolean value) {
            loggingIn = value;
            return this;
        }

        public Builder loggingOut(boolean value) {
            loggingOut = value;
            return this;
        }

        public Builder connected(boolean value) {
            connected = value;
            return this;
        }

        public Builder offlineMode(boolean value) {
            offlineMode = value;
            return this;
        }

        public Builder currentUser(String value) {
            currentUser = value;
            return this;
        }

        public Builder productType(String value) {
            productType = value;
            return this;
        }

        public Builder countryCode(String value) {
            countryCode = value;
            return this;
        }

        /**
         * Takes null as well; the state built then returns null from getAccountState and hashes it
         * as 0.
         */
        public Builder accountState(AccountState value) {
            accountState = value;
            return this;
        }

        /**
         * Each call makes a new SessionState from the Builder's current values.
         */
        public SessionState build() {
            return new SessionState(this);
        }
    }
}
