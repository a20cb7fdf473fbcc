package unnamed;

/**
 * One step over a CipherState. The two transforms name it differently (processBlock, apply): each
 * implements one name, and the other reaches it.
 */
interface BlockTransform {

    default void processBlock(byte[] blkIn, byte[] blkOut) {
        apply(blkIn, blkOut);
    }

    default void apply(byte[] input, byte[] output) {
        processBlock(input, output);
    }
}
