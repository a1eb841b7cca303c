package unnamed;

/** Takes one long value; ScheduledCall hands its fixed value on to it. */
public interface ValueSink {
    void accept(long value);
}
