package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job under the name its callers use. */
public interface JobRef extends Job {
}
