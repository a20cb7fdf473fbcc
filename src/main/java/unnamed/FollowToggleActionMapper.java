/*
 * Renames the action "artist:toggle-follow" to "toggle-follow" and returns every other action
 * string unchanged, so "play" stays "play".
 */
package unnamed;

final class FollowToggleActionMapper implements Converter {
    FollowToggleActionMapper() {
    }

    @Override
    public final Object mapAction(Object input) {
        String action = (String) input;
        String result = action;
        if ("artist:toggle-follow".equals(action)) {
            result = "toggle-follow";
        }
        return result;
    }
}
