package unnamed;

import java.util.ArrayList;

/** The list the widget's preset background colours are collected into. */
public final class ColorCollections {
    public static final ArrayList target = new ArrayList();

    private ColorCollections() {}
}
