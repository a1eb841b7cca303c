package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' FlowCollector (emit(value, continuation)) under its callers' name. */
public interface CoroutineScopeAlias extends FlowCollector {
}
