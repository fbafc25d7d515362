package app.audit.config

/** The owner that the config workers' log lines are written for (app.log.logInfo). */
class AuditConfig {
    companion object {
        @JvmField
        val instance = AuditConfig()
    }
}
