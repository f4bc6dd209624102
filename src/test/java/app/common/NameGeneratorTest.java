/*
 * Exercises NameGenerator's random draws. pickRandomIndices must return ten distinct, in-range
 * indices into the table chosen by gender and the full-name flag. Repeated randomGivenName calls
 * must not keep returning the same few names.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class NameGeneratorTest {

    private static void assertTenDistinctIn(int[] picked, String[] table) {
        assertEquals(10, picked.length);
        Set<String> seen = new HashSet<>();
        for (int index : picked) {
            // The message prints the allowed range, such as 0..n-1, with n taken from the table
            // actually passed.
            assertTrue("index " + index + " outside 0.." + (table.length - 1), index >= 0 && index < table.length);
            // Set.add returns false on a repeat, so two draws of equal strings fail even when they
            // come from different indices.
            assertTrue(table[index] + " drawn twice", seen.add(table[index]));
        }
    }

    @Test
    public void picksTenDistinctNamesFromTheTableForGenderAndLength() {
        // Fifty rounds per table make an occasional repeat or out-of-range draw likely to surface.
        for (int round = 0; round < 50; round++) {
            assertTenDistinctIn(NameGenerator.pickRandomIndices("男", true), NameGenerator.maleFullNames);
            assertTenDistinctIn(NameGenerator.pickRandomIndices("男", false), NameGenerator.maleGivenChars);
            assertTenDistinctIn(NameGenerator.pickRandomIndices("女", true), NameGenerator.femaleFullNames);
            assertTenDistinctIn(NameGenerator.pickRandomIndices("女", false), NameGenerator.femaleGivenChars);
        }
    }

    @Test
    public void givenNamesDrawnInALoopDiffer() {
        NameGenerator generator = new NameGenerator();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            seen.add(generator.randomGivenName("女"));
        }
        // More than 10 distinct names out of 50 draws is required, which still allows some
        // repeats.
        assertTrue(seen.size() + " distinct of 50", seen.size() > 10);
    }
}
