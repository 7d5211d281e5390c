package create.invitationcardmaker.digitalcard.Splashexit10.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import create.invitationcardmaker.digitalcard.GlobalClass;
import create.invitationcardmaker.digitalcard.R;

public class SplashActivity extends AppCompatActivity {
    public GlobalClass globalClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(1024, 1024);
        this.globalClass = GlobalClass.getInstance();
        GlobalClass globalClass = this.globalClass;
        String str = "true";
        globalClass.setUserPreference(str);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left with back during the wait: the home screen is not opened.
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(SplashActivity.this.getApplicationContext(), Splash2Activity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        }, 3000);
    }
}
