/*
 * Supplies a ViewPager with one ImageView page per CroppedPhoto. It inflates pager_item on demand
 * and removes the page when the pager drops it.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import create.invitationcardmaker.digitalcard.R;

import java.util.ArrayList;

/**
 * One pager page per photo, showing that image.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<CroppedPhoto> photos;

    public ViewPagerAdapter(Context context, ArrayList<CroppedPhoto> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // the whole match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = (ImageView) LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        page.setImageURI(photos.get(position).getUri());
        // The page must be attached to the container here because PagerAdapter does not do it, and
        // destroyItem removes this same view.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
