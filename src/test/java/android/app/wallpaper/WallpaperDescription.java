// Empty stand-in for an SDK 36 class named by Robolectric 4.18.1's ShadowWallpaperManager; without it SDK 35 cannot load WallpaperManager.
package android.app.wallpaper;

/**
 * Needs no members: only the presence of a class under this name matters.
 */
public final class WallpaperDescription {
}
