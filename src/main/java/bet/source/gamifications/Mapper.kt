package bet.source.gamifications

/**
 * A mapping from one value to another, as used by the data source's result handling.
 */
internal interface Mapper<in I, out O> : (I) -> O
