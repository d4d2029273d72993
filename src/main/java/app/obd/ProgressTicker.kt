package app.obd

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Every 40 ms advances [progress] through [carList] by at least one item (about 300 steps in all),
 * then clears it once the end is reached.
 */
suspend fun ProgressTicker(carList: List<*>, progress: MutableState<Int?>) {
	val start = progress.value
	if (start == null) return
	delay(40)
	while (true) {
		// A null set elsewhere ends the loop.
		val current = progress.value ?: return
		progress.value =
			if (current + 1 < carList.size) current + (carList.size / 300).coerceAtLeast(1)
			else null
		if (progress.value == null) return
		delay(40)
	}
}

/** [ProgressTicker] as an effect to launch. */
class ProgressTicker(private val carList: List<*>, private val progress: MutableState<Int?>, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = ProgressTicker(carList, progress)
}
