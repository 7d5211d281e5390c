/*
 * A mutable holder of one Uri, which stays null until setUri is called.
 */
package app.gallery;

import android.net.Uri;

/**
 * An image file in the gallery, by its Uri.
 */
public class SelectedPhoto {
    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
