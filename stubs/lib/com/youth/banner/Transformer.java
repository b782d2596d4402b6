// Stand-in for the com.youth.banner library's page animations, written for this project.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A page animation for {@link Banner}; {@link #Default} is the plain slide. */
public class Transformer implements ViewPager.PageTransformer {

    public static final Transformer Default = new Transformer();

    @Override
    public void transformPage(View page, float position) {
        // The plain slide: pages keep the ViewPager's own offsets.
    }
}
