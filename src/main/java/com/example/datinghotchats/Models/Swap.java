/*
 * Shifts each letter back by offset within its own alphabet, wrapping from the start to the end,
 * for Latin and Cyrillic in both cases, and copies every other character unchanged.
 */
package com.example.datinghotchats.Models;

public class Swap {

    public static String swap(String text, int offset) {
        StringBuilder result = new StringBuilder();

        for (int position = 0; position < text.length(); position++) {
            char symbol = text.charAt(position);
            if (symbol >= 'a' && symbol <= 'z') {
                int aChar = (char) (symbol - offset);
                // Wrapping example: swap("abc", 1) turns 'a' into 96, one below 'a', so it becomes
                // 'z' + (-1) + 1 = 'z'; the result is "zab".
                if (aChar < ('a')) {
                    aChar = aChar - ('a');
                    aChar = ('z') + aChar + 1;
                }
                result.append((char) aChar);
            } else if (symbol >= 'A' && symbol <= 'Z') {
                int aChar = (char) (symbol - offset);
                if (aChar < ('A')) {
                    aChar = aChar - ('A');
                    aChar = ('Z') + aChar + 1;
                }
                result.append((char) aChar);
            } else if (symbol >= 'А' && symbol <= 'Я') {
                int aChar = (char) (symbol - offset);
                if (aChar < ('А')) {
                    aChar = aChar - ('А');
                    aChar = ('Я') + aChar + 1;
                }
                result.append((char) aChar);
            } else if (symbol >= 'а' && symbol <= 'я') {
                int aChar = (char) (symbol - offset);
                if (aChar < ('а')) {
                    aChar = aChar - ('а');
                    aChar = ('я') + aChar + 1;
                }
                result.append((char) aChar);
            } else {
                result.append(symbol);
            }
        }
        return result.toString();
    }
}
