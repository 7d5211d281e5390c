/*
 * Does nothing beyond inflating activity_select_card. HomeTest opens it only after both storage
 * permissions are granted and checks that it stays open.
 */
package create.invitationcardmaker.digitalcard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that "new card" on home opens, where a card is chosen.
 */
public class SelectCardActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card);
    }
}
