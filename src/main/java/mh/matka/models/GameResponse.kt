/*
 * Read-only wrapper exposing a list of GameResult entries as result.
 */
package mh.matka.models

data class GameResponse(val result: List<GameResult>)
