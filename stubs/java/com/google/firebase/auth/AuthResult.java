/*
 * Stand-in for Firebase Authentication, which no package registry serves: email and password
 * accounts kept in this process, with no server behind them. Only the members the app calls are here.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
