// Stand-in for FirebaseApp (Firebase is a remote service and not served here): getInstance() = the default app.
package com.google.firebase;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp getInstance() {
        // Always hands out an app in this stub, unlike Firebase, which throws
        // IllegalStateException when the default app was never initialized.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
