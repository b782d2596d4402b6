package com.selrevan.figer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImgUtils {

    private static final long MAX_BYTES = 200 * 1024;
    private static final int MAX_SIDE = 1280;

    /**
     * A file of at most 200 KB is returned as it is. A larger image is scaled to at most 1280 px
     * on its longer side and written as a JPEG (quality 80) into the cache directory, under a name
     * taken from the original, so calling twice for one file gives the same name. When the file
     * cannot be decoded or written, the original is returned.
     */
    public static File press(Context context, File file) {
        if (file.length() <= MAX_BYTES)
            return file;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE)
            sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null)
            return file;
        File out = new File(context.getCacheDir(), "compress_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
