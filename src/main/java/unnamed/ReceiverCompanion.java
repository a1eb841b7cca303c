package unnamed;

/** TickerWidgetReceiver's companion object; it has no members. */
public final class ReceiverCompanion {
}
