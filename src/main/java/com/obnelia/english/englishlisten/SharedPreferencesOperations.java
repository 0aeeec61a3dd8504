/*
 * Saves and reads string settings in the app's default shared preferences, returning early with no
 * write, or with an empty string, when the context is null.
 */
package com.obnelia.english.englishlisten;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesOperations  {
    public static void SaveIni(String key, String value, Context ct)
    {
        if(ct == null)
        {
            return;
        }
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(ct);
        SharedPreferences.Editor edit = spf.edit();
        edit.putString(key, value);

        // commit writes synchronously before returning.
        edit.commit();
    }

    public static String GetIni(Context ct,String field)
    {
        if (ct==null){
            return "";
        }

        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(ct);
        // A missing key falls back to an empty string.
        String readvalue= spf.getString(field,"");
        // Callers of GetIni always get a non-null string.
        if(readvalue==null)
        {
            readvalue="";
        }
        return readvalue;

    }


}
