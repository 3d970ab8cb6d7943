package mydev.fahim.com.animalscrabble;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
