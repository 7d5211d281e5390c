/*
 * Binds a list of SelectedPhoto to a RecyclerView. Each cell is inflated from album_item, its
 * ImageView is looked up once in PhotoHolder, and on bind the ImageView is filled from the photo's
 * Uri. The adapter keeps a reference to the caller's list rather than a copy, so the grid shows
 * changes to that list only after a notify call.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import create.invitationcardmaker.digitalcard.R;

import java.util.ArrayList;

/**
 * One grid cell per photo, showing that image.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.PhotoHolder> {
    private final Context context;
    private final ArrayList<SelectedPhoto> photos;

    public AlbumAdapter(Context context, ArrayList<SelectedPhoto> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. Passing parent
        // still lets the layout's params resolve.
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.album_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        holder.image.setImageURI(photos.get(position).getUri());
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PhotoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
