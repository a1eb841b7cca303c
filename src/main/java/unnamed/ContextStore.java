package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Small key-value store in the app's private preferences, for lists kept between starts. */
public final class ContextStore {
    private final SharedPreferences prefs;

    public ContextStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("tabgreater_store", Context.MODE_PRIVATE);
    }

    public String read(String key) {
        return prefs.getString(key, null);
    }

    public void write(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
