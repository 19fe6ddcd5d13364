package com.fennonix.cricket.live.match.liveLine;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in chat user's email and name; the email is null until a login stores one. */
public class Preferences_db {
    private final SharedPreferences preferences;

    public Preferences_db(Context context) {
        preferences = context.getSharedPreferences("chat_user", Context.MODE_PRIVATE);
    }

    public String getEmail() {
        return preferences.getString("email", null);
    }

    public void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }

    public String getName() {
        return preferences.getString("name", null);
    }

    public void setName(String name) {
        preferences.edit().putString("name", name).apply();
    }
}
