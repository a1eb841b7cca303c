package unnamed

/** A chart's session: the range of bars it keeps. */
class ChartSession(@JvmField val range: BarRange)

/** How many bars a chart keeps in memory. */
class BarRange(@JvmField val capacity: Int)
