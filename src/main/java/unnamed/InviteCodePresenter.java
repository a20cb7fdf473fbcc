/*
 * Receives an invite code after the server has confirmed it as valid.
 */
package unnamed;

public interface InviteCodePresenter {
    void submitCode(String code);
}
