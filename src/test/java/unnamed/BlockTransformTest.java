/*
 * Checks three properties of the bitsliced transforms over CipherState's 64-bit words:
 * BitsliceBlockTransform XORs four entry words into slice148, BitslicedPermutation rewrites wordF
 * from a fixed boolean mix of other words, and each bit position is computed without reference to
 * the others. Every result is read back from the state object the transform was built on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BlockTransformTest {

    /**
     * Four different bit patterns, so a result that XORs or ANDs in the wrong word comes out
     * different from the expected value.
     */
    private static final long A = 0x0123456789abcdefL;
    private static final long B = 0x00ff00ff00ff00ffL;
    private static final long C = 0x0f0f0f0f0f0f0f0fL;
    private static final long D = 0x3333333333333333L;

    @Test
    public void processBlockFoldsTheEntryWordsIntoSlice148InPlace() {
        CipherState state = new CipherState();
        state.slice148 = A;
        state.slice160 = B;
        state.slice120 = C;
        state.slice25 = D;
        BlockTransform transform = new BitsliceBlockTransform(state, (byte) 0);
        transform.processBlock(new byte[16], new byte[16]);
        assertEquals(A ^ B ^ C ^ D, state.slice148);
    }

    @Test
    public void applyMixesWordFFromTheEntryWords() {
        CipherState state = new CipherState();
        state.wordF = A;
        state.wordbK = B;
        state.wordci = C;
        state.wordaD = D;
        state.wordaF = ~A;
        new BitslicedPermutation(state, (byte) 0).apply(new byte[16], new byte[16]);
        assertEquals(A ^ (B ^ (C & ~(D ^ ~A))), state.wordF);
    }

    @Test
    public void eachBitLaneIsComputedOnItsOwn() {
        // lane 0 of the mixed state must equal a state holding only lane 0's bits
        CipherState mixed = new CipherState();
        CipherState lane0 = new CipherState();
        // Lane 0 is bit 0 of each word: slice1 gives 0, slice55 gives 1, slice39 gives 1 and
        // slice63 gives 0. So lane0 sets only slice55 and slice39 to 1 and leaves every other word
        // zero.
        mixed.slice1 = 0b10; mixed.slice55 = 0b11; mixed.slice39 = 0b01; mixed.slice63 = 0b10;
        lane0.slice55 = 1; lane0.slice39 = 1;
        new BitsliceBlockTransform(mixed, (byte) 0).processBlock(null, null);
        new BitsliceBlockTransform(lane0, (byte) 0).processBlock(null, null);
        assertEquals(lane0.slice73 & 1, mixed.slice73 & 1);
        assertEquals(lane0.slice120 & 1, mixed.slice120 & 1);
        assertEquals(lane0.slice26 & 1, mixed.slice26 & 1);
    }
}
