/*
 * Lazily created single instance, guarded by the synchronized getInstance. It holds one string,
 * userPreference, which stays null until setUserPreference is called.
 */
package create.invitationcardmaker.digitalcard;

/**
 * App-wide state shared by the screens: one instance for the whole process.
 */
public class GlobalClass {
    private static GlobalClass instance;
    private String userPreference;

    private GlobalClass() {
    }

    public static synchronized GlobalClass getInstance() {
        if (instance == null) {
            instance = new GlobalClass();
        }
        return instance;
    }

    public void setUserPreference(String userPreference) {
        this.userPreference = userPreference;
    }
}
