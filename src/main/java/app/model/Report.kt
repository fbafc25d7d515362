package app.model

/**
 * POJO wrapper that contains two other POJOs (Metrics and Tally).
 */
data class Report(
    val metrics: Metrics,   // nested POJO field
    val tally: Tally                // nested POJO field
)
