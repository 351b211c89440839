package model

import java.util.UUID

/** A chart record; [id] is the key of its observer in the chart's producer (ChartState.tracked). */
data class Record(val id: UUID = UUID.randomUUID())
