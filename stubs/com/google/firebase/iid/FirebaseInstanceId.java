package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the push service's instance id (Firebase is not rebuilt here): hands out one random
 * token for this process, as the service gives one token to an install.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
