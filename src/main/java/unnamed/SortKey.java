/*
 * Orders keys by major and then by minor. name and tag must not be null, but they never affect
 * order, so two keys with equal numbers and different names compare as 0.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String tag;

    public SortKey(int major, int minor, String name, String tag) {
        name.getClass();
        tag.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey genre = (SortKey) obj;
        genre.getClass();
        int diff = major - genre.major;
        if (diff == 0) {
            return minor - genre.minor;
        }
        return diff;
    }
}
