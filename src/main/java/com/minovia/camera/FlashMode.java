/*
 * Flash setting stored by CameraHelper and mapped there to platform constants.
 */
package com.minovia.camera;

public enum FlashMode {
    FLASH_MODE_OFF,
    FLASH_MODE_ON,
    FLASH_MODE_AUTO,
}
