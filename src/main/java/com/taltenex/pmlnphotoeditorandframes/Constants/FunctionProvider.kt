package com.taltenex.pmlnphotoeditorandframes.Constants

/**
 * For detecting use of camera or gallery
 */
enum class FunctionProvider {
    /**
     * Indicate that user tap gallery icon for open it
     */
    GALLERY,
    /**
     * Indicate camera for taking photo
     */
    CAMERA ,
    /**
     * Not used any option
     */
    NONE
}
