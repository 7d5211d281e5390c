/*
 * Shows every file in the app's external-storage folder as a two-column grid and opens the detail
 * screen for the one tapped. onResume rebuilds the list and sets a fresh adapter each time the
 * screen returns, so a file deleted on the detail screen is gone from the grid on return. A tap
 * passes only the grid position as "pos", and the detail screen finds the file by reloading the
 * same folder in the same order.
 */
package create.invitationcardmaker.digitalcard.tattooideas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import create.invitationcardmaker.digitalcard.R;

import app.constants.AppConstants;
import app.gallery.AlbumAdapter;
import app.gallery.RecyclerTouchListener;
import app.gallery.SelectedPhoto;

import java.io.File;
import java.util.ArrayList;

public class Tatooidea_List extends AppCompatActivity {

    /**
     * Replaced by a fresh list on every onResume, not updated in place.
     */
    public ArrayList<SelectedPhoto> images;
    public RecyclerView recyclerView;
    public ImageView backButton;

    /**
     * One SelectedPhoto per file in the folder, in the order listFiles returns them. Returns an
     * empty list when the folder does not exist or cannot be listed.
     */
    public static ArrayList<SelectedPhoto> loadImages() {
        ArrayList<SelectedPhoto> listAllImages = new ArrayList<>();
        // The folder is the external storage root plus AppConstants.appName, for example
        // "<root>/<appName>".
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.appName);
        Log.e("getdestinn", file.getAbsolutePath() + "");
        SelectedPhoto ph;
        if (file.exists()) {
            File[] listFile = file.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, which
            // ends the loop with no entries.
            for (int i = 0; listFile != null && i < listFile.length; i++) {
                Uri uri = Uri.fromFile(listFile[i]);
                ph = new SelectedPhoto();
                ph.setUri(uri);
                listAllImages.add(ph);
            }
        }
        return listAllImages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tattooidea_list);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.recyclerView = (RecyclerView) findViewById(R.id.imagegallery);
        this.recyclerView.setHasFixedSize(true);
        // The 2 sets the number of columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Tatooidea_List.this, Tattooidea_Detail.class);
                // Only the index is sent, so the file listing must not change order between this
                // tap and the detail screen's reload.
                intent.putExtra("pos", position);

                startActivity(intent);
            }
        }));

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tatooidea_List.this.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up files added or removed while another
        // screen was on top.
        images = loadImages();
        recyclerView.setAdapter(new AlbumAdapter(getApplicationContext(), images));
    }
}
