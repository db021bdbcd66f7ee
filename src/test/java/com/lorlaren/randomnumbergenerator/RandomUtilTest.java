/*
 * Checks RandomUtil.randomNumber: both ends of 1..3 must appear within 1000 draws, proving the
 * range inclusive, and a maximum below the minimum must throw IllegalArgumentException.
 */
package com.lorlaren.randomnumbergenerator;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class RandomUtilTest {

    @Test
    public void bothEndsAreReachable() {
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 1000; i++) {
            seen.add(RandomUtil.randomNumber(1, 3));
        }
        assertEquals(Set.of(1, 2, 3), seen);
    }

    @Test(expected = IllegalArgumentException.class)
    public void maximumBelowMinimumThrows() {
        RandomUtil.randomNumber(2, 1);
    }
}
