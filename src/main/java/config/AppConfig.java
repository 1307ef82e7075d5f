/*
 * Two static strings shared between screens; they stay null until set, and the private constructor
 * keeps the class from being instantiated.
 */
package config;

/**
 * The kind of item last picked in the new collections, kept for the rank screens.
 */
public final class AppConfig {
    public static String gameType;
    public static String gameCategory;

    private AppConfig() {
    }
}
