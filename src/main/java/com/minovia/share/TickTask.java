package com.minovia.share;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final TickTimer owner;

    TickTask(TickTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread, locked against reset on the caller's thread.
        synchronized (owner) {
            owner.elapsedTicks++;
            // Fires only on the tick that equals the threshold. The count keeps growing afterwards,
            // so it fires once per run.
            if (owner.elapsedTicks == owner.threshold && owner.listener != null)
                owner.listener.onTick();
        }
    }
}
