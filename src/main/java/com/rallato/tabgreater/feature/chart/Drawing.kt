package com.rallato.tabgreater.feature.chart

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import unnamed.ChartJson

/**
 * One drawing on the chart page (an overlay): its [id], the tool [name], its anchor [points],
 * an optional [text], whether it is [locked], and its [magnet] mode.
 */
@Serializable
data class Drawing(
    val id: String = "",
    val name: String,
    val points: List<DrawingPoint> = emptyList(),
    val text: String? = null,
    val locked: Boolean = false,
    val magnet: String = "normal",
)

/** A drawing's anchor: a bar time and a price. */
@Serializable
data class DrawingPoint(val timestamp: Long, val value: Double)

/** Reads stored drawings: a payload object or a bare list; a drawing that does not parse is skipped. */
object DrawingsCodec {
    fun parse(element: JsonElement): List<Drawing> {
        val items = when (element) {
            is JsonObject -> element["drawings"] as? JsonArray ?: return emptyList()
            is JsonArray -> element
            else -> return emptyList()
        }
        return items.mapNotNull { item ->
            runCatching { ChartJson.json.decodeFromJsonElement(Drawing.serializer(), item) }.getOrNull()
        }
    }
}
