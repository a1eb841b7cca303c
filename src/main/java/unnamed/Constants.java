package unnamed;

import androidx.work.Logger;
import java.util.concurrent.TimeUnit;

/** WorkManager's unfinished-work check: its log tag and the longest wait between tries. */
public final class Constants {
    public static final String TAG = Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final long MAX_DELAY = TimeUnit.HOURS.toMillis(1);

    private Constants() {}
}
