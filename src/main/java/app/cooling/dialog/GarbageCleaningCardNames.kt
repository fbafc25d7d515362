package app.cooling.dialog

import app.content.GridPoint
import app.content.PathRecord

/** GarbageCleaningCard's names for the scene animation record's fields. */
fun PathRecord(totalNum: String, functionInfo: String, lastCleanLongItem: GridPoint?, position: GridPoint, icon: GridPoint) =
    PathRecord(name = totalNum, type = functionInfo, from = lastCleanLongItem, to = position, via = icon)
