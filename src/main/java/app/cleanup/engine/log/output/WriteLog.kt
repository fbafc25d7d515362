package app.cleanup.engine.log.output

import app.cleanup.engine.util.ScanLog

/** Writes a line to the scan's [log]. */
fun writeLog(log: ScanLog, tag: String, message: String) = log.write(tag, message)
