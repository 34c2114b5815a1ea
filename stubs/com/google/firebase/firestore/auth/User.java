// Stand-in for Firestore's internal auth.User (not served): the uid whose credentials a client uses.
package com.google.firebase.firestore.auth;

public final class User {
  final String uid;

  User(String uid) {
    this.uid = uid;
  }
}
