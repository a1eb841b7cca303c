package unnamed

/** A cleaned market search: the base, and the quote prefix typed after a '/', if any. */
data class SearchQuery(val base: String, val suffix: String?)
