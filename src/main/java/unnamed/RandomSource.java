package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Kotlin's default Random on the JVM: its generator is the calling thread's ThreadLocalRandom. */
public final class RandomSource {
    public Random generator() {
        return ThreadLocalRandom.current();
    }
}
