/*
 * Tests three circuits that each compute on the int fields of a shared CipherState. Every field is
 * filled with seeded random ints through reflection, a circuit's transform is run with null or
 * empty arrays, and the final field values are checked. Most tests check that some output fields
 * equal a bitwise formula of other fields. One test checks that flipping bit 0 of every input
 * changes only bit 0 of any field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class CircuitsTest {

    /**
     * A fixed seed makes the state reproducible, so two calls with seed 4 give identical fields.
     */
    private static CipherState randomState(long seed) throws Exception {
        CipherState state = new CipherState();
        Random random = new Random(seed);
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    @Test
    public void bitsliceSboxLeavesItsLastMaskedWords() throws Exception {
        CipherState s = randomState(1);
        new BitsliceSbox(s).transform(null, null);
        // Both sides are read after the run, so each check must hold for any random input.
        assertEquals(s.w53 & ~s.w45, s.w89);
        assertEquals(s.w45 & ~s.w53, s.w157);
        assertEquals((s.w53 | s.w45) & ~s.w29, s.w113);
    }

    @Test
    public void bitsliceTransformLeavesItsLastWords() throws Exception {
        CipherState s = randomState(2);
        new BitsliceTransform(s).transform(new byte[0], new byte[0]);
        assertEquals(s.x39 & s.x31, s.x48);
        assertEquals(s.x31 ^ s.x39, s.x91);
        assertEquals(s.x97 ^ (s.x2 | s.x114), s.x67);
    }

    @Test
    public void roundFunctionLeavesUAsComplementOfBK() throws Exception {
        CipherState s = randomState(3);
        new RoundFunction(s).transform(null, null);
        assertEquals(~s.bK, s.U);
        assertEquals(s.bs | s.bK, s.cc);
    }

    /** Flipping bit 0 of every word changes no other bit position of any result. */
    @Test
    public void everyCircuitRunsEachBitPositionOnItsOwn() throws Exception {
        for (int circuit = 0; circuit < 3; circuit++) {
            CipherState plain = randomState(4);
            CipherState flipped = randomState(4);
            for (Field field : CipherState.class.getDeclaredFields()) {
                // XOR with 1 flips only bit 0, leaving bits 1 to 31 as in the plain copy.
                field.setInt(flipped, field.getInt(flipped) ^ 1);
            }
            run(circuit, plain);
            run(circuit, flipped);
            int changed = 0;
            for (Field field : CipherState.class.getDeclaredFields()) {
                int diff = field.getInt(plain) ^ field.getInt(flipped);
                // Any difference above bit 0 fails, naming the field whose bits crossed positions.
                assertEquals(field.getName(), 0, diff & ~1);
                changed |= diff;
            }
            // Fails if the plain and flipped runs end with every field equal.
            assertNotEquals(0, changed);
        }
    }

    private static void run(int circuit, CipherState state) {
        // Index 0 and 1 pick the first two circuits; any other index gives RoundFunction.
        BlockTransform transform = circuit == 0 ? new BitsliceSbox(state)
                : circuit == 1 ? new BitsliceTransform(state) : new RoundFunction(state);
        transform.transform(null, null);
    }
}
