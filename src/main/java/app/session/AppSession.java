/*
 * Lazily creates one instance under the class lock. It keeps the application context rather than
 * the caller's, and later calls ignore their argument.
 */
package app.session;

import android.content.Context;

/**
 * The app's session: one instance for the process, bound to the application context.
 */
public class AppSession {
    private static AppSession instance;
    private final Context context;

    private AppSession(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppSession getInstance(Context context) {
        if (instance == null) {
            instance = new AppSession(context);
        }
        return instance;
    }
}
