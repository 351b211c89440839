// Stands for WorkManager's Logger (not served here): the tag helper and the shared logger that the code calls;
// warn hands on to android.util.Log.
package androidx.work;

public abstract class Logger {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        return TAG_PREFIX + (length >= MAX_PREFIXED_TAG_LENGTH ? tag.substring(0, MAX_PREFIXED_TAG_LENGTH) : tag);
    }

    private static Logger logger;

    public static synchronized Logger get() {
        if (logger == null) {
            logger = new Logger() {};
        }
        return logger;
    }

    public void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
