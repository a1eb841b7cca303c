package unnamed;

/** The state of a continuation that has not completed yet. */
public interface o52 {
    o52 ACTIVE = new o52() {
        @Override
        public String toString() {
            return "Active";
        }
    };
}
