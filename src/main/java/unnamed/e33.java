package unnamed;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap under its R8 name. */
public class e33 extends SimpleArrayMap {
    public e33() {
        super(0);
    }
}
