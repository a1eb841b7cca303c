@file:JvmName("Graphics")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@JvmField
val rectangleShape: Shape = RectangleShape

/**
 * The exchange badge of a market: a round badge of [size] dp with the exchange's initial, in
 * [color] or, when that is 0, the exchange's own colour.
 */
@Composable
fun currencyIcon(currency: Currencies, size: Float, modifier: Modifier?, color: Long) {
    val fill = if (color != 0L) color else EXCHANGE_COLORS[currency.exchange?.ordinal ?: EXCHANGE_COLORS.lastIndex]
    Box((modifier ?: Modifier).size(size.dp).background(Color(fill.toULong()), CircleShape), contentAlignment = Alignment.Center) {
        Text(currency.code.take(1).uppercase(), style = TextStyle(color = Color.White, fontSize = (size * 0.6f).sp))
    }
}

// Binance, Gate, Kraken, KuCoin, MEXC, then any other.
private val EXCHANGE_COLORS = longArrayOf(
    0xFFF0B90BL shl 32, 0xFF2354E6L shl 32, 0xFF7132F5L shl 32, 0xFF23AF91L shl 32, 0xFF1972E2L shl 32, muted,
)
