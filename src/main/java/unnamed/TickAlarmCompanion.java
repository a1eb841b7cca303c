package unnamed;

/** TickAlarmReceiver's companion object; it has no members. */
public final class TickAlarmCompanion {
}
