package unnamed;

import android.os.Parcelable;

/** The parcelable type AndroidCompat reads from a bundle. */
public interface ParcelableValue extends Parcelable {
}
