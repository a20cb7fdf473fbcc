package unnamed;

/**
 * Told when a share menu opened through ViewUriRouter goes away.
 */
interface ShareCompletionListener extends ViewUriRouter.DismissListener {
}
