package app.obd

/** The drive screen's fixed dial content. */
object DriveScreenLambdas {
    /** The centre of the rpm dial: its unit, as the dial's scale counts thousands. */
    @JvmField
    val dialContent = V.a_2(-1504371102, { _: Any?, composer: Any?, _: Any? ->
        ChartMarkdownKt.renderCaption("rpm \u00d7 1000", 0L, composer as N.q_2, 0, 2)
    }, false)
}
