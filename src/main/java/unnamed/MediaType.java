/*
 * Wraps a media type string as a value whose equality and hash code depend only on that string, so
 * instances built from the same text match each other in sets and maps.
 */
package unnamed;

public final class MediaType {
    public static final MediaType ANY = new MediaType("*/*");
    public static final MediaType TEXT_WILDCARD = new MediaType("text/*");

    public final String representation;

    public MediaType(String str) {
        this.representation = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaType)) {
            return false;
        }
        return this.representation.equals(((MediaType) obj).representation);
    }

    @Override
    public final int hashCode() {
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaType(representation='");
        return d92.q(sb, this.representation, "')");
    }
}
