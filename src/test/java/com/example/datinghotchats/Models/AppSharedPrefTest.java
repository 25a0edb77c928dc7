/*
 * Checks AppSharedPref against Robolectric's application context. A value stored under a key and a
 * file name reads back both through getShared and through SharedPreferences directly. A missing
 * key, or the same key in a different file, returns the string "empty" rather than null.
 */
package com.example.datinghotchats.Models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSharedPrefTest {

    @Test
    public void readsBackAValueFromItsOwnFileAndEmptyForAMissingKey() {
        Context context = RuntimeEnvironment.getApplication();
        AppSharedPref.setShared(context, "user", "anna", "profile");

        assertEquals("anna", AppSharedPref.getShared(context, "user", "profile"));
        // Reading with the platform API shows the value is written to the preferences file named
        // by the last argument.
        assertEquals("anna", context.getSharedPreferences("profile", Context.MODE_PRIVATE).getString("user", null));
        assertEquals("empty", AppSharedPref.getShared(context, "user", "other"));
        assertEquals("empty", AppSharedPref.getShared(context, "city", "profile"));
    }
}
