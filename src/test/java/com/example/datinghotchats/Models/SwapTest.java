/*
 * Checks that Swap.swap shifts Latin and Cyrillic letters back by the given count and wraps within
 * their case, for example б shifted back 2 becomes я, and that digits, punctuation, ё and Ё are
 * left unchanged.
 */
package com.example.datinghotchats.Models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SwapTest {

    @Test
    public void shiftsLatinAndCyrillicLettersBackWithinTheirCaseAndWraps() {
        assertEquals("abc XYZ", Swap.swap("bcd YZA", 1));
        assertEquals("zy ZY", Swap.swap("ba BA", 2));
        assertEquals("Бя ЯЮ", Swap.swap("Гб БА", 2));
    }

    @Test
    public void leavesOtherCharactersAsTheyAre() {
        assertEquals("1, ё!-Ё", Swap.swap("1, ё!-Ё", 3));
    }
}
