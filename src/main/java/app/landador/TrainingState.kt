package app.landador

/** What the Kegel home shows of today's training: the stored level and day, the card title, both exercises, and whether today's training is done. */
data class TrainingState(
    val level: Int,
    val day: Int,
    val title: String,
    val firstExercise: String,
    val secondExercise: String,
    val isDoneToday: Boolean,
)
