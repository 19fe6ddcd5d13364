/*
 * Stand-in for the Firebase Realtime Database, which no package registry serves: a small working
 * replacement that keeps one tree of values in this process. Listeners hear a node's current value
 * at once and every later change, on the main thread; push keys sort in creation order. Only the
 * members the app calls are here.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
