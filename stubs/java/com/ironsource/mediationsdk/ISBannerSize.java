// Stand-in for IronSource's banner sizes (in dp).
package com.ironsource.mediationsdk;

/**
 * Lacks the public getWidth and getHeight that IronSource's class has.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize(300, 250);

    final int width;
    final int height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
