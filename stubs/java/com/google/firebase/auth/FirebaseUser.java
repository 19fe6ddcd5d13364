/*
 * Stand-in for Firebase Authentication, which no package registry serves: email and password
 * accounts kept in this process, with no server behind them. Only the members the app calls are here.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
