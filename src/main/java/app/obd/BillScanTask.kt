/*
 * Sends the bill photo to an image reader with a fixed prompt asking for JSON only, then copies
 * the category, amount and items into the caller's form states, reporting progress and outcome
 * through status. Any exception from reading or parsing ends in a friendly message in status, and
 * fields already set keep their new values.
 */
package app.obd

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.carui.friendlyAiError
import app.carui.readPhotoDetails as extractJsonFromImage
import app.ui.AppUiHelpers
import kotlin.coroutines.Continuation

/** Reads a bill image and fills the bill form from the extracted JSON. */
internal class BillScanTask(
    private val context: Context,
    private val uri: Uri,
    private val status: MutableState<String>,
    private val category: MutableState<Int>,
    private val amount: MutableState<String>,
    private val items: MutableState<String>,
    completion: Continuation<*>? = null,
) : LaunchedTask() {
    override suspend fun run() {
        status.value = "Reading the bill…"
        try {
            val o = extractJsonFromImage(
                context,
                uri,
                "This is a car-related bill or receipt from India (service, repair, toll, parking, wash or fuel). " +
                    "Reply only JSON: {\"category\":\"Toll|Parking|Service|Repair|Wash|Fuel|Other\",\"amount\":0," +
                    "\"items\":\"short list of work or parts\",\"odometer\":0}. Use null when not visible.",
            )
            val cat = o.optString("category")
            // indexOf returns -1 for any string not exactly in the list, including the empty
            // string optString gives for a missing key.
            val i = ExpenseStore.CATEGORIES.indexOf(cat)
            // An unknown or missing category falls back to "Other".
            category.value = if (i < 0) ExpenseStore.CATEGORIES.indexOf("Other") else i
            // optDouble yields NaN for a missing or non-numeric value, so NaN, zero and negatives
            // all leave the amount field unchanged.
            val amt = o.optDouble("amount").takeIf { !it.isNaN() && it > 0 }
            // Formats with no decimals and strips grouping commas so the field holds plain digits,
            // e.g. 1250.0 → 1250.
            if (amt != null) amount.value = AppUiHelpers.formatNumber(amt, 0).replace(",", "")
            // A JSON null comes back from optString as the text "null", so the prompt's "use null"
            // answer becomes an empty items field.
            val dm = o.optString("items").takeIf { it != "null" } ?: ""
            items.value = dm
            status.value =
                if (cat == "Fuel") "That's a fuel bill. Use Add fill-up on Home so mileage stays exact."
                else "Check and save."
        } catch (e: Exception) {
            status.value = friendlyAiError(e.message)
        }
    }
}
