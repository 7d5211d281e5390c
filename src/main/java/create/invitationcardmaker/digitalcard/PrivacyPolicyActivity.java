/*
 * Only inflates activity_privacy_policy. HomeTest reads the policy text from the first child of
 * the layout's root container.
 */
package create.invitationcardmaker.digitalcard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
