/*
 * Public static values that several screens read. None is final, so any class may overwrite them,
 * and the two ints read 0 until assigned.
 */
package app.constants;

/**
 * Values the screens share: the developer page, the image folder, and the display size.
 */
public class AppConstants {
    /** The developer page on the store, opened by "more apps" on home and by the exit screen. */
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";
    /** Folder under external storage that holds the created images. */
    public static String appName = "Invitation Card Maker";
    /** Display width and height in pixels, set by the home screen. */
    public static int imageLimit;
    /**
     * Display height, paired with imageLimit as the width.
     */
    public static int imageCount;
}
