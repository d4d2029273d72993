package app.obd

import app.carui.stripHtml

/**
 * VehicleJsonCodec's web-search kinds for Kotlin's own match results and pairs (the codec reads the
 * decompiled forms): 15 and 16 give a match's first group as plain text, 17 one search's results as
 * "Search: query" and a "- " line each.
 */
class TripSerializer(private val kind: Int) : (Any?) -> String {
    override fun invoke(value: Any?): String = if (kind == 17) {
        val (query, lines) = value as Pair<*, *>
        "Search: $query\n" + (lines as List<*>).joinToString("\n") { "- $it" }
    } else {
        stripHtml((value as MatchResult).groupValues[1])
    }
}
