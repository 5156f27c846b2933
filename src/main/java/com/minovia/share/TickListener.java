/*
 * Callback that TickTask invokes when TickTimer's elapsed seconds equal its threshold.
 */
package com.minovia.share;

public interface TickListener {

    void onTick();

}
