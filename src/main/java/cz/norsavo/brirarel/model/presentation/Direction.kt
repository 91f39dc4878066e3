/*
 * Gives the two directions, Up and Down, that LoadMore rows carry.
 */
package cz.norsavo.brirarel.model.presentation

enum class Direction {
    Up, Down
}
