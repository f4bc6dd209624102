package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class NameGeneratorTest {

    private static void assertTenDistinctIn(int[] picked, int tableSize) {
        assertEquals(10, picked.length);
        Set<Integer> seen = new HashSet<>();
        for (int index : picked) {
            assertTrue("index " + index + " outside 0.." + (tableSize - 1), index >= 0 && index < tableSize);
            assertTrue("index " + index + " drawn twice", seen.add(index));
        }
    }

    @Test
    public void picksTenDistinctIndicesIntoTheTableForGenderAndLength() {
        for (int round = 0; round < 50; round++) {
            assertTenDistinctIn(NameGenerator.pickRandomIndices("男", true), NameGenerator.maleFullNames.length);
            assertTenDistinctIn(NameGenerator.pickRandomIndices("男", false), NameGenerator.maleGivenChars.length);
            assertTenDistinctIn(NameGenerator.pickRandomIndices("女", true), NameGenerator.femaleFullNames.length);
            assertTenDistinctIn(NameGenerator.pickRandomIndices("女", false), NameGenerator.femaleGivenChars.length);
        }
    }
}
