@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

// The Composer's members under the R8 names the compiled composables written in Kotlin call
// (see /work/shared/UI.md): each hands on to the real member.

fun Composer.a0(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** shouldExecute with its two arguments in the R8 order. */
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

fun Composer.Y(key: Int) = startReplaceGroup(key)

@Suppress("DEPRECATION")
fun Composer.Z(key: Int) = startReplaceableGroup(key)

/** p(true) ends a node, p(false) the group opened by Y or Z. */
fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.R() = skipToGroupEnd()

/** `scope.d = block` is the restart scope's updateScope(block). */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
