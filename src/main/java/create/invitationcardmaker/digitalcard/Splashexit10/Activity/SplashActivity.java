/*
 * Shows a fullscreen splash layout, records a user preference through GlobalClass, and after a
 * 3000 ms delay opens Splash2Activity and finishes itself.
 */
package create.invitationcardmaker.digitalcard.Splashexit10.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import create.invitationcardmaker.digitalcard.GlobalClass;
import create.invitationcardmaker.digitalcard.R;

public class SplashActivity extends AppCompatActivity {
    public GlobalClass globalClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.globalClass = GlobalClass.getInstance();
        // Stored as soon as the splash starts, before the delay, so it is set even if the user
        // leaves early.
        this.globalClass.setUserPreference("true");
        // The delayed task holds a reference to this activity until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left with back during the wait: the home screen is not opened.
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(SplashActivity.this.getApplicationContext(), Splash2Activity.class);
                SplashActivity.this.startActivity(intent);
                // Finishing here removes the splash from the back stack, so back from the home
                // screen does not return to it.
                SplashActivity.this.finish();
            }
        }, 3000);
    }
}
