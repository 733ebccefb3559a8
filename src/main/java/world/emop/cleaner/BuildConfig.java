package world.emop.cleaner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "world.emop.cleaner.release";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.6.0";
  public static final String BASE_URL = "https://backend.example:8083/app/";
  public static final int VERSION_CODE = 147;
}
