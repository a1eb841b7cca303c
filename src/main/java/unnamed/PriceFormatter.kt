@file:JvmName("PriceFormatter")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

/**
 * A tile's price text. With [shrinkZeros], a price with four or more zeros after its decimal point
 * shows them as a subscript count: "0.00000123" becomes "0.0₅123". No price shows an em dash.
 */
@Composable
fun format(price: String?, shrinkZeros: Boolean): AnnotatedString = remember(price, shrinkZeros) {
    AnnotatedString(if (price == null) "\u2014" else if (shrinkZeros) shrink(price) else price)
}

/** The zeros after "0." counted into a subscript when there are four or more. */
private fun shrink(price: String): String {
    if (!price.startsWith("0.")) return price
    val zeros = price.drop(2).takeWhile { it == '0' }.length
    if (zeros < 4 || zeros == price.length - 2) return price
    val count = zeros.toString().map { it + ('\u2080' - '0') }.joinToString("")
    return "0.0" + count + price.substring(2 + zeros)
}
