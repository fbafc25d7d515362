package com.background.model.common.report

/** The template list's report: nothing needs setting up before a tapped template is logged. */
object ReportManager {
    fun prepare() {}
}
