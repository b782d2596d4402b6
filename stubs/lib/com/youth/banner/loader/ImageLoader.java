// Stand-in for the com.youth.banner library's image loader, written for this project.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Fills one banner page: the app subclasses it and loads {@code path} into {@code imageView}. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
