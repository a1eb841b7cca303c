package unnamed;

/** The kinds of annotation range the text savers store, in Compose's order (its own enum is not public). */
public enum qf {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
