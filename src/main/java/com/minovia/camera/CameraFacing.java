package com.minovia.camera;

/**
 * Requested camera direction; open() may fall back to the other.
 */
public enum CameraFacing {
    FACE_BACK,
    FACE_FRONT
}
