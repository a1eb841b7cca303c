package unnamed;

/** What a {@link Provider} hands out; its callers use no members of it. */
public interface ProvidedHandle {
}
