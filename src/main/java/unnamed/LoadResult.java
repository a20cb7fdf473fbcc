package unnamed;

/**
 * Result of a load: failed is false for success; a failure carries its message.
 */
final class LoadResult {
    final boolean failed;
    final String message;

    LoadResult() {
        this(false, null);
    }

    LoadResult(boolean failed, String message) {
        this.failed = failed;
        this.message = message;
    }

    public boolean isFailed() {
        return failed;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return failed ? "LoadResult{failed: " + message + "}" : "LoadResult{ok}";
    }
}
