// Stand-in for the com.youth.banner library's click listener, written for this project.
package com.youth.banner.listener;

/** Told the 0-based index of the image that was tapped. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
