/*
 * Stores and reads single string values in private preference files named by prefname.
 */
package com.example.datinghotchats.Models;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPref {

    public static void setShared(Context context,String key ,String valueString,String prefname){
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefname,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString(key,valueString);
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public static String getShared(Context context,String key,String prefname){
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefname,Context.MODE_PRIVATE);

        // A missing key gives the literal "empty", which cannot be told apart from a stored
        // "empty".
        return sharedPreferences.getString(key,"empty");
    }

}
