package app.progress.tracker

interface StepMapper {
    fun getItems(): List<o000Oo0O.o00ooOO.o00o000O>
    fun toStepIndex(value: Float): Int
    fun toStepIndexFloor(v: Float): Int
}
