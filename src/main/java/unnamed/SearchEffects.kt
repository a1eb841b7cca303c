package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2: moves the focus to the search field when the screen opens. */
class FocusRequestEffect(val focusRequester: FocusRequester, completion: Continuation<Unit>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}

/** Kind 12: hands every text of the search field to the view model as the query. */
class SearchInitEffect(val viewModel: MarketViewModel, val state: TextFieldState, completion: Continuation<Unit>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.text.toString() }.collect { viewModel.onQueryChange(it) }
    }
}
