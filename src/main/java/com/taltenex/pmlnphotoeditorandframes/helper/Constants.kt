package com.taltenex.pmlnphotoeditorandframes.helper

/**
 * GAME_LENGTH_MILLISECONDS is 3000, which is three seconds.
 */
class Constants {
    //CONSTANTS
    companion object {
        // The duration of all the game in miliseconds
        const val GAME_LENGTH_MILLISECONDS: Long = 3000
    }
}
