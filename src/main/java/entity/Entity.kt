package entity

/**
 * A row of one of the app's tables: the DAOs read and write it by its id, null until it is stored.
 */
interface Entity {
    val id: String?
}
