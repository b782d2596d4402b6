// Stand-in for the Compress library (me.shouheng.compress), written for this project.
package me.shouheng.compress;

/** Only the type of an unused field in the app; image compression is CompressImgUtils' job. */
public class Compress {
}
