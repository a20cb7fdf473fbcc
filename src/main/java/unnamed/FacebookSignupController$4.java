package unnamed;

import rx.functions.Action1;

/** Shows the Facebook profile picture in the screen's header. */
final class FacebookSignupController$4 implements Action1<String> {
    private final FacebookSignupController controller;

    FacebookSignupController$4(FacebookSignupController controller) {
        this.controller = controller;
    }

    @Override
    public void call(String imageUri) {
        controller.getView().loadProfileImage(imageUri);
    }
}
