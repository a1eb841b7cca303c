package unnamed;

/** The item data (a navigation destination) a MenuItemView shows; callers use no members of it. */
public interface qv1 {
}
