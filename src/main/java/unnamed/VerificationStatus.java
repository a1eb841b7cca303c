package unnamed;

/** Whether a sparkline's history was just read from the exchange or comes from saved candles. */
public enum VerificationStatus {
    VERIFIED,
    UNVERIFIED
}
