/*
 * Resets exitPressed on the held Back instance to false when run; whoever posts this runnable
 * decides when the flag clears.
 */
package app.listeners;

import com.belvilix.allvideostatus.activity.Back;

// Runnable that clears the exit-pressed flag
public class ClearBackFlag implements Runnable {
    public final Back back;

    public ClearBackFlag(Back back) {
        this.back = back;
    }

    @Override
    public void run() {
        back.exitPressed = false;
    }
}
