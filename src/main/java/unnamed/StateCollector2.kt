/*
 * Acts as a collector whose behaviour is chosen by caseIndex. Each case reads upstream and context
 * as different types. Most cases forward a mapped or filtered value to a downstream collector.
 * Others update interaction, press or animation state instead. Holder objects such as tl2, ql2 and
 * vl2 keep counts, flags or captured values across calls. The second constructor takes the same
 * three values in a different order.
 */
package unnamed

import com.rallato.tabgreater.core.model.Ticker
import com.rallato.tabgreater.widget.WidgetConfig
import java.io.Serializable

class StateCollector2 : vr0 {
  @JvmField val caseIndex: Int
  @JvmField val upstream: Any?
  @JvmField val context: Any?

  constructor(caseIndex: Int, upstream: Any?, context: Any?) {
    this.caseIndex = caseIndex
    this.upstream = upstream
    this.context = context
  }

  constructor(context: Serializable, upstream: vr0, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.context = context
    this.upstream = upstream
  }

  override suspend fun p(value: Any?) {
    when (caseIndex) {
      0 -> {
        val downstream = upstream as vr0
        val list = value as List<*>
        // Pairs the list with the Long held in context.
        downstream.p(ia2(context as Long?, list))
      }
      1 -> {
        val downstream = upstream as vr0
        val map = value as Map<*, *>
        // Looks up the entry for the subscription's symbol, and forwards null when the map has no
        // such key.
        downstream.p(map[MarketId((context as Subscription).symbol)])
      }
      2 -> {
        try {
          (upstream as vr0).p(value)
        } catch (e: Throwable) {
          (context as vl2).f = e
          throw e
        }
      }
      3 -> {
        // Skips the first value, forwards the rest.
        val skipped = context as tl2
        val count = skipped.f
        if (count >= 1) {
          (upstream as vr0).p(value)
        } else {
          skipped.f = count + 1
        }
      }
      4 -> {
        if (!(context as suspend (Any?) -> Boolean)(value)) {
          // A false predicate ends collection by throwing, so this value and all later values are
          // not forwarded.
          throw d(this)
        }
        (upstream as vr0).p(value)
      }
      5 -> {
        if ((upstream as suspend (Any?) -> Boolean)(value)) {
          (context as vl2).f = value
          throw d(this)
        }
      }
      6 -> {
        val downstream = upstream as vr0
        (context as suspend (Any?) -> Unit)(value)
        downstream.p(value)
      }
      7 -> {
        val downstream = upstream as vr0
        val configs = ck1.x(value as Map<*, *>, (context as WidgetUpdater).configStore.b()).values
        // A LinkedHashSet collapses configs that share a symbol and keeps their first-seen order.
        val ids: MutableCollection<Any?> = LinkedHashSet()
        for (config in configs as Iterable<WidgetConfig>) {
          ids.add(MarketId(config.symbol))
        }
        downstream.p(ids)
      }
      8 -> {
        val interaction = value as p91
        val tracker = context as fo1
        val interactions = upstream as f02
        // j31, tt0 and yh2 add an entry. k31, ut0, zh2 and xh2 remove the entry they refer to
        // through a. Any other type leaves the list unchanged.
        if (interaction !is j31 && interaction !is tt0 && interaction !is yh2) {
          if (interaction is k31) {
            interactions.j(interaction.a)
          } else if (interaction is ut0) {
            interactions.j(interaction.a)
          } else if (interaction is zh2) {
            interactions.j(interaction.a)
          } else if (interaction is xh2) {
            interactions.j(interaction.a)
          }
        } else {
          interactions.a(interaction)
        }
        val content = interactions.a
        val size = interactions.b
        var flags = 0
        // Rebuilds a bit mask from every open entry: tt0 sets 1, j31 sets 2 and yh2 sets 4. For
        // example, entries [tt0, yh2] give 5.
        for (index in 0 until size) {
          val current = content[index] as p91
          if (current is j31) {
            flags = flags or 2
          } else if (current is tt0) {
            flags = flags or 1
          } else if (current is yh2) {
            flags = flags or 4
          }
        }
        tracker.b.i(flags)
      }
      9 -> filterTickers(value as List<*>)
      10 -> {
        val event = value as bk
        (upstream as t02).value = true
        (context as ta2).i(event.c)
      }
      11 -> {
        val interaction = value as p91
        val isPress = interaction is ai2
        val node = upstream as pb
        // ai2 goes to X0 when node.B is set, and is queued in node.C otherwise.
        if (isPress) {
          if (node.B) {
            node.X0(interaction as ai2)
          } else {
            node.C.a(interaction)
          }
        } else {
          val scope = context as l90
          var layer = node.y
          var alpha = 0.0f
          // The layer is created lazily on the first non-ai2 interaction and reused afterwards.
          if (layer == null) {
            val bounded = node.u
            val color = node.x
            layer = oz()
            layer.a = bounded
            layer.b = color
            layer.c = sp2.a(0.0f)
            layer.d = ArrayList<Any?>()
            zs.E(node)
            node.y = layer
          }
          val interactions = layer.d as ArrayList<Any?>
          if (interaction is j31) {
            interactions.add(interaction)
          } else if (interaction is k31) {
            interactions.remove(interaction.a)
          } else if (interaction is tt0) {
            interactions.add(interaction)
          } else if (interaction is ut0) {
            interactions.remove(interaction.a)
          } else if (interaction is ni0) {
            interactions.add(interaction)
          } else if (interaction is oi0) {
            interactions.remove(interaction.a)
          } else {
            // Interaction types not listed above return here without changing the layer.
            if (interaction !is mi0) {
              return
            }
            interactions.remove(interaction.a)
          }
          val latest = g10.z0(interactions) as p91?
          if (!pa1.h(layer.e as p91?, latest)) {
            if (latest != null) {
              (layer.b as xd0).a()
              val isHover = latest is j31
              // Alpha is 0.08 for j31, 0.1 for tt0 and 0.16 for ni0. tt0 and ni0 also use a
              // 45-unit spec instead of fp2.a.
              if (isHover) {
                alpha = 0.08f
              } else if (latest is tt0) {
                alpha = 0.1f
              } else if (latest is ni0) {
                alpha = 0.16f
              }
              var spec: vq3 = fp2.a
              if (!isHover) {
                if (latest is tt0) {
                  spec = vq3(45, 0, rk0.b)
                } else if (latest is ni0) {
                  spec = vq3(45, 0, rk0.b)
                }
              }
              ud3.A(scope, null, null, t22(layer, alpha, spec, null), 3)
            } else {
              val previous = layer.e as p91?
              var spec: vq3 = fp2.a
              // Only ni0 as the previous entry uses a 150-unit spec when fading out; every other
              // type uses fp2.a.
              if (previous !is j31 && previous !is tt0 && previous is ni0) {
                spec = vq3(150, 0, rk0.b)
              }
              ud3.A(scope, null, null, zv2(layer, spec, null, 6), 3)
            }
            layer.e = latest
          }
        }
      }
      12 -> emitStart((value as Number).toInt())
      13 -> {
        val position = value as m62
        val packed = position.a
        val owner = upstream as bh3
        val animatable = owner.A
        // Each packed value is compared with a fixed constant after the sign bit of both 32-bit
        // halves is cleared. It animates through ld only when neither value equals that constant
        // and their low-half floats differ. Otherwise it snaps with animatable.e.
        if (((animatable.d() as m62).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            Float.fromBits(((animatable.d() as m62).a and 0xffffffffL).toInt()) !=
                Float.fromBits((packed and 0xffffffffL).toInt())) {
          ud3.A(context as l90, null, null, ld(owner, packed, null, 3), 3)
        } else {
          animatable.e(position)
        }
      }
      14 -> {
        val interaction = value as p91
        val pressCount = upstream as tl2
        if (interaction is yh2) {
          // Counts presses still open. For example, two yh2 and one zh2 leave 1, so the node stays
          // pressed.
          pressCount.f++
        } else if (interaction is zh2) {
          pressCount.f--
        } else if (interaction is xh2) {
          pressCount.f--
        }
        val pressed = pressCount.f > 0
        val node = context as mk3
        // The node is only updated and passed to rg1.r when the pressed state actually flips.
        if (node.w != pressed) {
          node.w = pressed
          rg1.r(node)
        }
      }
      15 -> {
        val downstream = upstream as vr0
        val ids = value as Set<*>
        // An empty set skips the fetch and forwards xm0.f.
        val result: Any? = if (ids.isEmpty()) {
          xm0.f
        } else {
          ((context as MarketDataSource).repository as MarketRepository).fetch(ids as Collection<*>)
        }
        downstream.p(result)
      }
      else -> (upstream as e72).b(context as a54, value as t70)
    }
  }

  suspend fun emitStart(value: Int) {
    // Zero and negative values are ignored, and the started flag lets only the first positive
    // value emit START.
    if (value > 0) {
      val started = context as ql2
      if (!started.f) {
        started.f = true
        (upstream as vr0).p(n23.START)
      }
    }
  }

  suspend fun filterTickers(list: List<*>) {
    for (element in list) {
      val ticker = element as Ticker
      // Forwards only the tickers whose symbol, as a MarketId, is in the upstream set. The
      // remaining tickers are dropped.
      if ((upstream as HashSet<*>).contains(MarketId(ticker.symbol))) {
        (context as CandleSink).handler.a(ticker)
      }
    }
  }
}
